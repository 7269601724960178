/*
 * Turns a CarouselPageSize into a zero-argument function whose result comes from a nested Carousel
 * class helper chosen by kind: 0 picks the $2 variant, and anything else picks the $4 variant.
 */
package androidx.compose.material3.carousel;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class l_2 implements Function0 {
    public final /* synthetic */ int n;
    public final /* synthetic */ CarouselPageSize o;

    public /* synthetic */ l_2(CarouselPageSize carouselPageSize, int kind) {
        this.n = kind;
        this.o = carouselPageSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return CarouselKt$Carousel$2.a(this.o);
            default:
                return CarouselKt$Carousel$4.a(this.o);
        }
    }
}
