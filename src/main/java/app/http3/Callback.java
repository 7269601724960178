/*
 * Callback contract for an asynchronous HTTP call, with separate failure and response paths.
 */
package app.http3;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface Callback {
    void onFailure(Call call, IOException iOException);
    void onResponse(Call call, Response response);
}
