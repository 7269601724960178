/*
 * Builds the app's text styles once, at class load, from downloadable Google Fonts: Literata for
 * display and quote text, Onest for the Material scale from headline down, and JetBrains Mono for
 * small labels. All fonts are requested through the shared fontProvider, and the styles are
 * exposed as one Typography set plus three standalone styles. fontProvider's initializer sits
 * above the static block, so it is set before any family that uses it is built.
 */
package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFontKt;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

import live.dashka.android.R;

public abstract class DashkaTypography {
    public static final Typography typography;
    /**
     * Points at the Google Play services font provider by its authority and package, together with
     * the certificate array resource the provider is checked against.
     */
    public static final GoogleFont.Provider fontProvider = new GoogleFont.Provider(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            R.array.com_google_android_gms_fonts_certs);
    public static final FontFamily literataFontFamily;
    public static final TextStyle display;
    public static final TextStyle quote;
    public static final TextStyle monoLabel;

    static {
        FontWeight.Companion companion = FontWeight.Companion;
        // Literata has Normal, Medium, SemiBold and Bold upright faces plus a Normal-weight
        // italic, the only italic face in these families, which the quote style depends on.
        literataFontFamily = FontFamilyKt.FontFamily(
                createFont("Literata", companion.getNormal()),
                createFont("Literata", companion.getMedium()),
                createFont("Literata", companion.getSemiBold()),
                createFont("Literata", companion.getBold()),
                GoogleFontKt.Font_wCLgNak(new GoogleFont("Literata", false, 2, null), fontProvider, companion.getNormal(), FontStyle.Companion.getItalic___LCdwA()));

        FontFamily onestFontFamily = FontFamilyKt.FontFamily(
                createFont("Onest", companion.getNormal()),
                createFont("Onest", companion.getMedium()),
                createFont("Onest", companion.getSemiBold()),
                createFont("Onest", companion.getBold()));

        // The mono family has no Normal weight; the styles below ask it only for Medium.
        FontFamily monoFontFamily = FontFamilyKt.FontFamily(
                createFont("JetBrains Mono", companion.getMedium()),
                createFont("JetBrains Mono", companion.getSemiBold()),
                createFont("JetBrains Mono", companion.getBold()));

        long zero = 0L;
        // PlatformTextStyle(false) turns off includeFontPadding, so spacing comes from the
        // lineHeight values below. Every style here shares this one instance.
        PlatformTextStyle platformTextStyle = new PlatformTextStyle(false);
        // Centered line-height alignment with no trimming is given only to display, whose 66 sp
        // line height is below its 72 sp font size.
        LineHeightStyle lineHeightStyle = new LineHeightStyle(LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(), LineHeightStyle.Trim.Companion.getNone_EVpEnUU(), null);

        // At 72 sp, the -0.025 em tracking pulls letters 1.8 sp closer (72 × 0.025).
        display = new TextStyle(zero, TextUnitKt.getSp(72), companion.getNormal(), null, null, literataFontFamily, null, TextUnitKt.getEm(-0.025), null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(66), null, platformTextStyle, lineHeightStyle, 0, 0, null, 15073113, null);
        // Italic with Normal weight resolves to the Literata italic face; 18 sp text on a 24 sp
        // line leaves 6 sp of spacing.
        quote = new TextStyle(zero, TextUnitKt.getSp(18), companion.getNormal(), FontStyle.box_impl(FontStyle.Companion.getItalic___LCdwA()), null, literataFontFamily, null, TextUnitKt.getEm(-0.01), null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(24), null, platformTextStyle, null, 0, 0, null, 16121681, null);
        // Positive 0.1 em tracking adds about 1.1 sp between letters at 11 sp, on a 14 sp line.
        monoLabel = new TextStyle(zero, TextUnitKt.getSp(11), companion.getMedium(), null, null, monoFontFamily, null, TextUnitKt.getEm(0.1), null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(14), null, platformTextStyle, null, 0, 0, null, 16121689, null);
        new TextStyle(zero, TextUnitKt.getSp(11), companion.getMedium(), null, null, monoFontFamily, null, TextUnitKt.getEm(0.2), null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(14), null, platformTextStyle, null, 0, 0, null, 16121689, null);

        TextStyle displayLarge = new TextStyle(zero, TextUnitKt.getSp(40), companion.getSemiBold(), null, null, literataFontFamily, null, TextUnitKt.getEm(-0.015), null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(48), null, platformTextStyle, null, 0, 0, null, 16121689, null);
        TextStyle displayMedium = new TextStyle(zero, TextUnitKt.getSp(32), companion.getSemiBold(), null, null, literataFontFamily, null, TextUnitKt.getEm(-0.01), null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(40), null, platformTextStyle, null, 0, 0, null, 16121689, null);
        TextStyle displaySmall = new TextStyle(zero, TextUnitKt.getSp(26), companion.getSemiBold(), null, null, literataFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(34), null, platformTextStyle, null, 0, 0, null, 16121817, null);

        TextStyle headlineLarge = new TextStyle(zero, TextUnitKt.getSp(24), companion.getSemiBold(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(32), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle headlineMedium = new TextStyle(zero, TextUnitKt.getSp(20), companion.getSemiBold(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(28), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle headlineSmall = new TextStyle(zero, TextUnitKt.getSp(18), companion.getSemiBold(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(24), null, platformTextStyle, null, 0, 0, null, 16121817, null);

        // Titles are 17, 15 and 13 sp; titleLarge is SemiBold and the two smaller titles are
        // Medium.
        TextStyle titleLarge = new TextStyle(zero, TextUnitKt.getSp(17), companion.getSemiBold(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(24), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle titleMedium = new TextStyle(zero, TextUnitKt.getSp(15), companion.getMedium(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(22), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle titleSmall = new TextStyle(zero, TextUnitKt.getSp(13), companion.getMedium(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(18), null, platformTextStyle, null, 0, 0, null, 16121817, null);

        // Body text is the only Onest group at Normal weight, at 15, 14 and 12 sp on 22, 20 and 16
        // sp lines.
        TextStyle bodyLarge = new TextStyle(zero, TextUnitKt.getSp(15), companion.getNormal(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(22), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle bodyMedium = new TextStyle(zero, TextUnitKt.getSp(14), companion.getNormal(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(20), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle bodySmall = new TextStyle(zero, TextUnitKt.getSp(12), companion.getNormal(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(16), null, platformTextStyle, null, 0, 0, null, 16121817, null);

        // Labels are Medium at 13, 12 and 11 sp; labelSmall matches monoLabel's 11 sp on 14 sp but
        // uses Onest and does not set monoLabel's 0.1 em tracking.
        TextStyle labelLarge = new TextStyle(zero, TextUnitKt.getSp(13), companion.getMedium(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(18), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle labelMedium = new TextStyle(zero, TextUnitKt.getSp(12), companion.getMedium(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(16), null, platformTextStyle, null, 0, 0, null, 16121817, null);
        TextStyle labelSmall = new TextStyle(zero, TextUnitKt.getSp(11), companion.getMedium(), null, null, onestFontFamily, null, zero, null, null, null, zero, null, null, null, 0, 0, TextUnitKt.getSp(14), null, platformTextStyle, null, 0, 0, null, 16121817, null);

        // The Typography constructor takes its fifteen styles by position in the order display,
        // headline, title, body, label, each from large to small, so the arguments must stay in
        // this sequence.
        typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    /**
     * Wraps a family name and weight as an upright Google Font fetched through fontProvider;
     * calling it with the same name and different weights gives separate Font entries, which
     * FontFamily then chooses between by weight.
     */
    public static Font createFont(String familyName, FontWeight weight) {
        GoogleFont googleFont = new GoogleFont(familyName, false, 2, null);
        return GoogleFontKt.Font_wCLgNak(googleFont, fontProvider, weight, FontStyle.Companion.getNormal___LCdwA());
    }
}
