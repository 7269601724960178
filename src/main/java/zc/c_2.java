/*
 * Declares an operation contract with cancellation, a Route accessor and a callback that receives
 * a RealCall and an IOException.
 */
package zc;

import java.io.IOException;

import okhttp3.Route;

import okhttp3.internal.connection.RealCall;

public interface c_2 {
    void b();

    void cancel();

    Route d();

    void g(RealCall err, IOException exc);
}
