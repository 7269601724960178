/*
 * Zero-argument callback in two forms, each fixed by its constructor. The tooltip form passes a
 * function, a TooltipState, the c0_2 value and a MutableState to BasicTooltipKt.a. The chat form
 * copies a ChatMessage into three MutableState holders: its id into o, its text into q, and null
 * into r; it then returns i0.a.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import app.room.ui.ChatMessage;

import ea.i0;

import eb.c0_2;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class n_2 implements Function0 {
    public final /* synthetic */ int n;
    public final /* synthetic */ Object p;
    /**
     * Declared as MutableState because both constructors store one here; p, q and r stay Object
     * because their types differ between the two forms.
     */
    public final /* synthetic */ MutableState o;
    public final /* synthetic */ Object q;
    public final /* synthetic */ Object r;

    /**
     * The kind is implied by the parameter types: this constructor always sets 1.
     */
    public /* synthetic */ n_2(ChatMessage chatMessage, MutableState mutableState, MutableState textState, MutableState clearedState) {
        this.n = 1;
        this.p = chatMessage;
        this.o = mutableState;
        this.q = textState;
        this.r = clearedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                return BasicTooltipKt.a((Function0) this.p, (TooltipState) this.q, (c0_2) this.r, this.o);
            default:
                ChatMessage chatMessage = (ChatMessage) this.p;
                MutableState mutableState = (MutableState) this.q;
                MutableState mutableState2 = (MutableState) this.r;
                MutableState mutableState3 = this.o;
                String str = chatMessage.id;
                mutableState3.setValue(str);
                mutableState.setValue(chatMessage.text);
                // Cleared last, after the id and text are copied; the previous value of r is
                // discarded without being read.
                mutableState2.setValue(null);
                return i0.a;
        }
    }

    public /* synthetic */ n_2(Function0 function0, TooltipState tooltipState, c0_2 coroutineScope, MutableState mutableState) {
        this.n = 0;
        this.p = function0;
        this.q = tooltipState;
        this.r = coroutineScope;
        this.o = mutableState;
    }
}
