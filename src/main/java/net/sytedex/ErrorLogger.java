/*
 * Stateless singleton cancellation handler that closes the Response passed as its second argument.
 */
package net.sytedex;

import okhttp3.internal._UtilCommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import okhttp3.Response;

public final class ErrorLogger implements Function3 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Response response = (Response) obj2;
        try {
            _UtilCommonKt.closeQuietly(response);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
