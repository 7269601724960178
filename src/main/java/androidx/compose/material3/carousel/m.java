/*
 * Captures a List and, when invoked with no arguments, boxes an int derived from it by
 * CarouselPagerState.e for kind 0 or by CarouselState.b for any other kind.
 */
package androidx.compose.material3.carousel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class m implements Function0 {
    public final /* synthetic */ int n;
    public final /* synthetic */ List o;

    public /* synthetic */ m(List list, int kind) {
        this.n = kind;
        this.o = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                // Integer.valueOf boxing lets the int travel through Function0's Object result.
                return Integer.valueOf(CarouselPagerState.e(this.o));
            default:
                return Integer.valueOf(CarouselState.b(this.o));
        }
    }
}
