package zc;

import java.io.IOException;

import app.http3.w0_2;

import yc.s_2;

public interface c_2 {
    void b();

    void cancel();

    w0_2 d();

    /**
     * One failure reports both an error value and an IOException.
     */
    void g(s_2 err, IOException exc);
}
