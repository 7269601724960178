package net.sytedex;

import okhttp3.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every kind does the same thing: it cancels the handler and ignores the throwable.
 */
public final class ErrorHandler implements Function1 {
    public final int kind;
    public final Call handler;

    public ErrorHandler(Call reactionState, int i) {
        this.kind = i;
        this.handler = reactionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                this.handler.cancel();
                return Unit.INSTANCE;
            // Any value other than 0 lands here.
            default:
                Throwable it2 = (Throwable) obj;
                this.handler.cancel();
                return Unit.INSTANCE;
        }
    }
}
