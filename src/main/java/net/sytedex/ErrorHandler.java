package net.sytedex;

import okhttp3.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every kind does the same thing: it cancels the call and ignores the throwable.
 */
public final class ErrorHandler implements Function1 {
    public final int kind;
    public final Call call;

    public ErrorHandler(Call call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.call.cancel();
                return Unit.INSTANCE;
            // Any value other than 0 lands here.
            default:
                this.call.cancel();
                return Unit.INSTANCE;
        }
    }
}
