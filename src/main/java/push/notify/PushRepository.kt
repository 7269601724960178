package push.notify

import apiresult.ExceptionError
import apiresult.Failure
import apiresult.HttpError
import apiresult.Success
import h9.d0
import h9.i0
import live.dashka.android.push.PushRepository.SubscribeFcmBody
import live.dashka.android.push.PushRepository.UnsubscribeFcmBody
import kotlin.reflect.typeOf

class PushRepository(private val client: p8.d_2) {

    /**
     * Every Throwable becomes an ErrorResult with its message, or "subscribe failed" when the
     * message is null.
     */
    suspend fun subscribeFcm(deviceTag: String, registrationToken: String, client: String): ApiResultError = try {
        val request = d9.d_2()
        request.b(d0.c)
        d9.f_2.a(request, "/api/push/subscribe-fcm")
        t4.a_2.W(request, h9.c_2.a)
        request.d = SubscribeFcmBody(deviceTag, registrationToken, client)
        // If typeOf throws, null is passed alongside the class.
        request.a(w9.a_2(SubscribeFcmBody::class, try { typeOf<SubscribeFcmBody>() } catch (e: Throwable) { null }))
        request.b(d0.c)
        val resp = a3.o_2(request, this.client).l()
        if (va.FileOps.y(resp.d())) {
            ScreenUpdate
        } else {
            // A status equal to i0.y gives FriendsAction; any other non-matching status gives
            // ErrorResult with its code n and the text from o6.b_2.d.
            if (resp.d() == i0.y) FriendsAction else ErrorResult("HTTP ${resp.d().n}: ${o6.b_2.d(resp, bb.a_2.a)}")
        }
    } catch (e: Throwable) {
        ErrorResult(e.message ?: "subscribe failed")
    }

    /**
     * Reports through Success/Failure: HTTP failures become HttpError, and thrown exceptions
     * become ExceptionError.
     */
    suspend fun unsubscribeFcm(deviceTag: String, registrationToken: String) = try {
        val request = d9.d_2()
        request.b(d0.c)
        d9.f_2.a(request, "/api/push/unsubscribe-fcm")
        t4.a_2.W(request, h9.c_2.a)
        request.d = UnsubscribeFcmBody(deviceTag, registrationToken)
        request.a(w9.a_2(UnsubscribeFcmBody::class, try { typeOf<UnsubscribeFcmBody>() } catch (e: Throwable) { null }))
        request.b(d0.c)
        val resp = a3.o_2(request, this.client).l()
        if (va.FileOps.y(resp.d())) Success(Unit) else Failure(HttpError(resp.d().n, o6.b_2.d(resp, bb.a_2.a)))
    } catch (e: Throwable) {
        Failure(ExceptionError(e))
    }
}
