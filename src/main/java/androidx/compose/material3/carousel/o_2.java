/*
 * Captures a size, an Arrangement and a spacing, so a one-argument callback receiving a
 * KeylineListScope can pass them, in that order, to KeylinesKt.a for kind 0 or to KeylinesKt.b
 * otherwise.
 */
package androidx.compose.material3.carousel;

import ta.b_2;

public final /* synthetic */ class o_2 implements b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ float o;
    public final /* synthetic */ Arrangement p;
    public final /* synthetic */ float q;

    public /* synthetic */ o_2(float size, Arrangement arrangement, float spacing, int kind) {
        this.n = kind;
        this.o = size;
        this.p = arrangement;
        this.q = spacing;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        switch (this.n) {
            case 0:
                return KeylinesKt.a(this.o, this.p, this.q, (KeylineListScope) value);
            default:
                return KeylinesKt.b(this.o, this.p, this.q, (KeylineListScope) value);
        }
    }
}
