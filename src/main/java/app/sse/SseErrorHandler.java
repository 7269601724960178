/*
 * Suspend callback taking three arguments that reacts to a throwable from an event-processing
 * session, with two behaviours chosen by kind. Each invoke builds a fresh handler of the same
 * kind, gives it the second argument as its throwable, and runs its body at once. Kind 0 closes
 * the shared state and rethrows anything that is not a cancellation, logging it first when the
 * logger check allows; cancellations pass quietly. Kind 1 closes the state only on cancellation
 * and otherwise does nothing.
 */
package app.sse;

import ea.i0;
import kotlin.jvm.functions.Function3;

import java.util.concurrent.CancellationException;

public final class SseErrorHandler extends ka.i_2 implements Function3 {
    public final int kind;
    public final MultiStepSuspendLambda state;
    public Throwable throwable;

    public SseErrorHandler(MultiStepSuspendLambda multiStepSuspendLambda, ia.c_2 continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.state = multiStepSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                ia.c_2 continuation = (ia.c_2) obj3;
                // Using a fresh handler leaves this instance's throwable field untouched, so the
                // same handler can be invoked again.
                SseErrorHandler handler = new SseErrorHandler(this.state, continuation, 0);
                handler.throwable = (Throwable) obj2;
                // The body runs synchronously with Unit as its resume value; a throwable rethrown
                // from the body leaves invoke before the return below is reached.
                handler.invokeSuspend(i0.a);
                return i0.a;
            default:
                Throwable th = (Throwable) obj2;
                ia.c_2 continuation2 = (ia.c_2) obj3;
                SseErrorHandler sseErrorHandlerV2 = new SseErrorHandler(this.state, continuation2, 1);
                sseErrorHandlerV2.throwable = th;
                sseErrorHandlerV2.invokeSuspend(i0.a);
                return i0.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ja.a_2 coroutineSingletons = ja.a_2.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                Throwable th = this.throwable;
                t4.a_2.B0(obj);
                if (!(th instanceof CancellationException)) {
                    nd.b_2 logger = SseSupport.logger;
                    if (t7.q_2.d(logger)) {
                        logger.i("Error during SSE session processing: " + th);
                    }
                    this.state.close();
                    // The state is closed before the original throwable escapes unwrapped, so
                    // callers see the same exception object.
                    throw rethrow(th);
                }
                break;
            default:
                Throwable th2 = this.throwable;
                t4.a_2.B0(obj);
                if (th2 instanceof CancellationException) {
                    this.state.close();
                    break;
                }
                break;
        }
        return i0.a;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
