/*
 * Restart callback that redraws ShapedBox with the modifier, width, shape and change flags
 * captured when the composable first ran.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import ea.i0;

public final class ModifierContentLambda implements ta.d_2 {
    public final Modifier modifier;
    public final float width;
    public final Shape shape;
    public final int changedFlags;

    public ModifierContentLambda(Modifier modifier, float width, Shape shape, int changedFlags) {
        this.modifier = modifier;
        this.width = width;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting the low bit marks the call as forced before updateChangedFlags adjusts the saved
        // flags, so ShapedBox runs its body again instead of skipping it; the changed argument
        // passed to invoke is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ShapedBoxKt.ShapedBox(modifier, width, shape, (Composer) composer, updateChangedFlags);
        return i0.a;
    }
}
