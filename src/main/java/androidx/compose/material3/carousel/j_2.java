/*
 * Captures a Density, a float, a CarouselState and two more floats, so a callback taking two Float
 * arguments can pass all seven values to CarouselKt.i for kind 0 or to CarouselKt.n for any other
 * kind.
 */
package androidx.compose.material3.carousel;

import androidx.compose.ui.unit.Density;

import ta.d_2;

public final /* synthetic */ class j_2 implements d_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Density o;
    public final /* synthetic */ float p;
    public final /* synthetic */ CarouselState q;
    public final /* synthetic */ float r;
    public final /* synthetic */ float s;

    public /* synthetic */ j_2(Density density, float value, CarouselState carouselState, float start, float end, int kind) {
        this.n = kind;
        this.o = density;
        this.p = value;
        this.q = carouselState;
        this.r = start;
        this.s = end;
    }

    @Override // ta.d_2
    public final Object invoke(Object first, Object second) {
        switch (this.n) {
            case 0:
                // Both arguments are unboxed with floatValue, so a null or non-Float argument
                // fails before the helper runs.
                return CarouselKt.i(this.o, this.p, this.q, this.r, this.s, ((Float) first).floatValue(), ((Float) second).floatValue());
            default:
                return CarouselKt.n(this.o, this.p, this.q, this.r, this.s, ((Float) first).floatValue(), ((Float) second).floatValue());
        }
    }
}
