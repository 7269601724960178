package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private fun c(packed: Long) = Color(packed.toULong())

/**
 * The app's colours under every name the screens use. The fourteen of [DashkaPalette] come from
 * [DashkaColors]; the role names (accent, muted, textPrimary, ...) point at those.
 */
data class AppPalette(
    val canvas950: Color = c(DashkaColors.canvas950),
    val canvas900: Color = c(DashkaColors.canvas900),
    val canvas800: Color = c(DashkaColors.canvas800),
    val canvas700: Color = c(DashkaColors.canvas700),
    val canvas600: Color = c(DashkaColors.canvas600),
    val signal500: Color = c(DashkaColors.signal500),
    val signal400: Color = c(DashkaColors.signal400),
    val signal300: Color = c(DashkaColors.signal300),
    val ink50: Color = c(DashkaColors.ink50),
    val ink200: Color = c(DashkaColors.ink200),
    val ink300: Color = c(DashkaColors.ink300),
    val ink400: Color = c(DashkaColors.ink400),
    val micGreen: Color = c(DashkaColors.micGreen),
    val danger: Color = c(DashkaColors.danger),
) {
    val canvas: Color get() = canvas950
    val surface: Color get() = canvas900
    val inputBg: Color get() = canvas900
    val subtle: Color get() = canvas800
    val hairline2: Color get() = canvas800
    val line: Color get() = canvas700
    val border: Color get() = canvas700
    val accent: Color get() = signal500
    val lineFocused: Color get() = signal500
    val cursor: Color get() = signal500
    val accentText: Color get() = canvas950
    val stereo: Color get() = signal400
    val textPrimary: Color get() = ink50
    val title: Color get() = ink50
    val fg100: Color get() = ink50
    val textSecondary: Color get() = ink300
    val textMuted: Color get() = ink400
    val muted: Color get() = ink400
    val success: Color get() = micGreen
    val error: Color get() = danger
    val alert500: Color get() = danger
}

/**
 * Text styles, after DashkaTypography: a serif (for Literata) for display roles, a monospace (for
 * JetBrains Mono) for labels, the default face (for Onest) elsewhere.
 */
object AppTypography {
    val literataFamily: FontFamily = FontFamily.Serif
    val literata: FontFamily get() = literataFamily
    val displayFamily: FontFamily get() = literataFamily
    val displayFontFamily: FontFamily get() = literataFamily
    val display = TextStyle(fontFamily = literataFamily, fontSize = 72.sp, lineHeight = 66.sp, letterSpacing = (-0.025).em,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None))
    val quote = TextStyle(fontFamily = literataFamily, fontStyle = FontStyle.Italic, fontSize = 18.sp, lineHeight = 24.sp, letterSpacing = (-0.01).em)
    val monoLabel = TextStyle(fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Medium, fontSize = 11.sp, lineHeight = 14.sp, letterSpacing = 0.1.em)
    val mono: TextStyle get() = monoLabel
    val body = TextStyle(fontSize = 15.sp, lineHeight = 22.sp)
    val bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val bodySmall = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val caption: TextStyle get() = bodySmall
    val labelLarge = TextStyle(fontWeight = FontWeight.Medium, fontSize = 13.sp, lineHeight = 18.sp)

    private fun role(size: Int, weight: FontWeight, lineHeight: Int, tracking: TextUnit = TextUnit.Unspecified, family: FontFamily? = null) =
        TextStyle(fontFamily = family, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp, letterSpacing = tracking)

    /**
     * The Material type scale of DashkaTypography's fifteen roles: the serif for the display roles,
     * the default face elsewhere; the body roles and labelLarge are the styles above.
     */
    val typography = Typography(
        displayLarge = role(40, FontWeight.SemiBold, 48, (-0.015).em, literataFamily),
        displayMedium = role(32, FontWeight.SemiBold, 40, (-0.01).em, literataFamily),
        displaySmall = role(26, FontWeight.SemiBold, 34, family = literataFamily),
        headlineLarge = role(24, FontWeight.SemiBold, 32),
        headlineMedium = role(20, FontWeight.SemiBold, 28),
        headlineSmall = role(18, FontWeight.SemiBold, 24),
        titleLarge = role(17, FontWeight.SemiBold, 24),
        titleMedium = role(15, FontWeight.Medium, 22),
        titleSmall = role(13, FontWeight.Medium, 18),
        bodyLarge = body,
        bodyMedium = bodyMedium,
        bodySmall = bodySmall,
        labelLarge = labelLarge,
        labelMedium = role(12, FontWeight.Medium, 16),
        labelSmall = role(11, FontWeight.Medium, 14),
    )
}

/** One place for the palette and the type the screens read. */
object DashkaTokens {
    val palette = AppPalette()
    val type = AppTypography

    /** DashkaShapes' corners: extra small to extra large at 4, 8, 12, 16 and 24 dp. */
    val shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(8.dp), RoundedCornerShape(12.dp), RoundedCornerShape(16.dp), RoundedCornerShape(24.dp))
}

/** The app's Material theme, built on [DashkaTokens]. */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val p = DashkaTokens.palette
    val colors = if (darkTheme) {
        darkColorScheme(primary = p.signal500, background = p.ink50, surface = p.ink50, onBackground = p.canvas950, onSurface = p.canvas950, error = p.danger)
    } else {
        lightColorScheme(primary = p.signal500, onPrimary = p.canvas950, background = p.canvas950, surface = p.canvas950, onBackground = p.ink50, onSurface = p.ink50, error = p.danger)
    }
    MaterialTheme(colorScheme = colors, typography = AppTypography.typography, shapes = DashkaTokens.shapes, content = content)
}
