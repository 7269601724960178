/*
 * Holds every argument of a carousel composable call, so that a two-argument function taking a
 * Composer and an int can replay the call with the same values. The two constructors differ only
 * in the order of the float size and Modifier parameters, and each sets the kind code itself: the
 * first gives 0 and routes to CarouselKt.b, the second gives 1 and routes to CarouselKt.o. invoke
 * unboxes its Integer argument and appends it, with the Composer, after the stored values.
 */
package androidx.compose.material3.carousel;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ta.d_2;
import ta.e_2;

public final /* synthetic */ class c_2 implements d_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ CarouselState o;
    /**
     * Holds the float constructor argument in both constructors, wherever it sits in the parameter
     * list.
     */
    public final /* synthetic */ float q;
    public final /* synthetic */ Modifier p;
    public final /* synthetic */ float r;
    public final /* synthetic */ TargetedFlingBehavior s;
    public final /* synthetic */ boolean t;
    public final /* synthetic */ float u;
    public final /* synthetic */ float v;
    public final /* synthetic */ PaddingValues w;
    public final /* synthetic */ e_2 x;
    public final /* synthetic */ int y;
    public final /* synthetic */ int z;

    public /* synthetic */ c_2(CarouselState carouselState, float size, Modifier modifier, float spacing, TargetedFlingBehavior targetedFlingBehavior, boolean scrollEnabled, float minSize, float maxSize, PaddingValues paddingValues, e_2 content, int changed, int defaults) {
        // Kind is not a parameter here: this parameter order always means the b target.
        this.n = 0;
        this.o = carouselState;
        this.q = size;
        this.p = modifier;
        this.r = spacing;
        this.s = targetedFlingBehavior;
        this.t = scrollEnabled;
        this.u = minSize;
        this.v = maxSize;
        this.w = paddingValues;
        this.x = content;
        this.y = changed;
        this.z = defaults;
    }

    @Override // ta.d_2
    public final Object invoke(Object first, Object second) {
        // first must be a Composer and second a non-null Integer; other types fail the casts or
        // the unboxing before either helper runs.
        switch (this.n) {
            case 0:
                return CarouselKt.b(this.o, this.q, this.p, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, (Composer) first, ((Integer) second).intValue());
            default:
                return CarouselKt.o(this.o, this.q, this.p, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, (Composer) first, ((Integer) second).intValue());
        }
    }

    public /* synthetic */ c_2(CarouselState carouselState, Modifier modifier, float size, float spacing, TargetedFlingBehavior targetedFlingBehavior, boolean scrollEnabled, float minSize, float maxSize, PaddingValues paddingValues, e_2 content, int changed, int defaults) {
        // Fills the same fields as the other constructor, but Modifier comes before the float, and
        // kind 1 selects o.
        this.n = 1;
        this.o = carouselState;
        this.p = modifier;
        this.q = size;
        this.r = spacing;
        this.s = targetedFlingBehavior;
        this.t = scrollEnabled;
        this.u = minSize;
        this.v = maxSize;
        this.w = paddingValues;
        this.x = content;
        this.y = changed;
        this.z = defaults;
    }
}
