/*
 * Serves as a two-argument callback in two forms chosen by the kind code. Kind 0 passes a Density
 * held in p, the stored float and two Float arguments to CarouselKt.l. Any other kind treats p as
 * an ImageVector and draws it as an icon whose size follows the stored float. In that icon form
 * the arguments are the Composer and the changed bits, and the call returns i0.a whether it drew
 * or skipped.
 */
package androidx.compose.material3.carousel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import ea.i0;

import ta.d_2;

public final /* synthetic */ class g_2 implements d_2 {
    public final /* synthetic */ int n;
    /**
     * Its type depends on the kind: a Density for 0, an ImageVector otherwise.
     */
    public final /* synthetic */ Object p;
    public final /* synthetic */ float o;

    public /* synthetic */ g_2(float size, int kind, Object target) {
        this.n = kind;
        this.p = target;
        this.o = size;
    }

    @Override // ta.d_2
    public final Object invoke(Object first, Object second) {
        switch (this.n) {
            case 0:
                return CarouselKt.l((Density) this.p, this.o, ((Float) first).floatValue(), ((Float) second).floatValue());
            default: {
                ImageVector icon = (ImageVector) this.p;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // When the low two bits of changed equal 2, the first argument is false, and the
                // composer may skip this body and jump to the group end below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1856591684, changed, -1,
                                "app.example.android.feature.room.DockIconButton.<anonymous> (RoomScreen.kt:1747)");
                    }
                    Modifier.Companion companion = Modifier.Companion_2;
                    // With o at 40 dp or less, for example 36, the icon is 18 dp; at 48 dp it
                    // becomes 22 dp.
                    float threshold = Dp.constructor_impl(40);
                    // Smaller icon when the button is at most the threshold size
                    IconKt.Icon_ww6aTOc(icon, "\u0435\u0449\u0451",
                            SizeKt.size_3ABfNKs(companion,
                                    Dp.constructor_impl(Dp.compareTo_0680j_4_2(this.o, threshold) <= 0 ? 18 : 22)),
                            0L, composer, 0, 8);
                    // The tracing end runs only while tracing is on, matching the guard on the
                    // start call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return i0.a;
            }
        }
    }
}
