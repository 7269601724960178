/*
 * Zero-argument function holding only a kind code and capturing nothing else. Code 0 returns the
 * result of AccessibilityServiceStateProvider_androidKt.d, and any other code returns that of
 * BasicEdgeToEdgeDialog_androidKt.a.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class b_2 implements Function0 {
    public final /* synthetic */ int n;

    public /* synthetic */ b_2(int kind) {
        this.n = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            default:
                return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
