/*
 * Supplies one Material 3 Shapes set whose slots, extraSmall through extraLarge in constructor
 * order, use rounded corners of 4, 8, 12, 16 and 24 dp, each radius applied to all four corners.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class DashkaShapes {
    public static final Shapes shapes = new Shapes(
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(24)));
}
