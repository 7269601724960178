/*
 * Captures one String and passes it, with the SemanticsPropertyReceiver it receives, to the
 * TooltipPopup helper for kind 0 or to TextFieldImplKt.g for any other kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final /* synthetic */ class o_2 implements ta.b_2 {
    public final /* synthetic */ int n;
    public final /* synthetic */ String o;

    public /* synthetic */ o_2(String text, int kind) {
        this.n = kind;
        this.o = text;
    }

    @Override // ta.b_2
    public final Object invoke(Object value) {
        switch (this.n) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(this.o, (SemanticsPropertyReceiver) value);
            default:
                return TextFieldImplKt.g(this.o, (SemanticsPropertyReceiver) value);
        }
    }
}
