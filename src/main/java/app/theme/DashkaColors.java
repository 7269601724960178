/*
 * Defines the app's fixed colors as static longs, grouped into canvas, signal, ink and status
 * shades, each set once in the static initializer. Every value comes from Compose's Color(long)
 * factory, so the stored long is Compose's encoded color rather than the ARGB literal passed in,
 * and it should be used through Color APIs, not read as channel bits.
 */
package app.theme;

/**
 * Has no instance members, so it serves only as a holder of these constants.
 */
public abstract class DashkaColors {
    public static final long canvas950;
    public static final long canvas900;
    public static final long canvas800;
    public static final long canvas700;
    public static final long canvas600;

    public static final long ink50;
    public static final long ink100;
    public static final long ink200;
    public static final long ink300;
    public static final long ink400;
    public static final long ink500;
    public static final long ink600;
    public static final long ink150;
    public static final long ink250;
    public static final long ink350;
    public static final long ink450;
    public static final long micGreen;
    public static final long danger;
    public static final long success500;
    public static final long warning500;

    public static final long signal400;
    public static final long signal300;
    public static final long signal100;
    public static final long signal500;
    public static final long signal200;

    static {
        // Each argument is a packed 32-bit ARGB value written as a decimal long, with alpha in the
        // top byte; Color(long) keeps only the low 32 bits. Java requires every static final field
        // to be assigned exactly once before the initializer ends, so dropping an assignment or
        // adding a second one stops compilation.
        canvas950 = androidx.compose.ui.graphics.ColorKt.Color(4294506225L);
        canvas900 = androidx.compose.ui.graphics.ColorKt.Color(4293913570L);
        canvas800 = androidx.compose.ui.graphics.ColorKt.Color(4292465348L);
        canvas700 = androidx.compose.ui.graphics.ColorKt.Color(4289767315L);
        canvas600 = androidx.compose.ui.graphics.ColorKt.Color(4282399536L);

        signal500 = androidx.compose.ui.graphics.ColorKt.Color(4281347108L);
        signal400 = androidx.compose.ui.graphics.ColorKt.Color(4280689179L);
        signal300 = androidx.compose.ui.graphics.ColorKt.Color(4279965715L);
        signal200 = androidx.compose.ui.graphics.ColorKt.Color(4281347108L);
        androidx.compose.ui.graphics.ColorKt.Color(4280689179L);
        signal100 = androidx.compose.ui.graphics.ColorKt.Color(4279965715L);

        // The ink fields are assigned in a different order from their declarations, which Java
        // allows because each is still set exactly once.
        ink50 = androidx.compose.ui.graphics.ColorKt.Color(4279439629L);
        ink100 = androidx.compose.ui.graphics.ColorKt.Color(4294374123L);
        androidx.compose.ui.graphics.ColorKt.Color(4293518295L);
        ink150 = androidx.compose.ui.graphics.ColorKt.Color(4291873469L);
        ink200 = androidx.compose.ui.graphics.ColorKt.Color(4294303170L);
        androidx.compose.ui.graphics.ColorKt.Color(4293838746L);
        ink250 = androidx.compose.ui.graphics.ColorKt.Color(4289635731L);
        ink300 = androidx.compose.ui.graphics.ColorKt.Color(4293505658L);
        ink350 = androidx.compose.ui.graphics.ColorKt.Color(4287004011L);
        ink400 = androidx.compose.ui.graphics.ColorKt.Color(4292976224L);
        ink450 = androidx.compose.ui.graphics.ColorKt.Color(4284898895L);
        ink500 = androidx.compose.ui.graphics.ColorKt.Color(4287847470L);
        androidx.compose.ui.graphics.ColorKt.Color(4285548068L);
        androidx.compose.ui.graphics.ColorKt.Color(4283056951L);
        ink600 = androidx.compose.ui.graphics.ColorKt.Color(4283314458L);
        androidx.compose.ui.graphics.ColorKt.Color(4286872425L);
        androidx.compose.ui.graphics.ColorKt.Color(4284109894L);
        micGreen = androidx.compose.ui.graphics.ColorKt.Color(4292315720L);
        danger = androidx.compose.ui.graphics.ColorKt.Color(4290212666L);
        success500 = androidx.compose.ui.graphics.ColorKt.Color(4292892246L);
        warning500 = androidx.compose.ui.graphics.ColorKt.Color(4285442154L);
    }
}
