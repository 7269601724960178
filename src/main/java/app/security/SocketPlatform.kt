/*
 * Implements several small interfaces in one class. The constructor's kind value chooses between
 * alternative results where methods differ: a Cipher or a Mac, and an ArrayDeque or a TreeMap. Two
 * socket checks look at the runtime class of an SSLSocket, one by name prefix and one by walking
 * up its superclass chain. The number reader turns JSON text into the narrowest of Int, Long or
 * Double. Calls do not depend on one another, and no state is shared beyond kind and the static
 * instance slot.
 */
package app.security

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.SSLSocket

/** Shared implementation of several small interfaces; [kind] selects the behaviour where they differ. */
open class SocketPlatform(@JvmField val kind: Int) : com.google.gson.a0_2, e2.c_2, bd.k0,
    com.google.gson.internal.n_2<Any>, fd.o_2, m6.j_2<Any>, ia.g_2, uc.t_2, a8.w_2 {

    // The first argument is ignored.
    constructor(ignored: Any?, i: Int) : this(i)

    /**
     * True only when the socket's runtime class name begins with this exact prefix; the comparison
     * is case-sensitive because ignoreCase is false.
     */
    override fun a(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    override fun b(message: String) {
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun c(s: String, provider: Provider?): Any {
        // kind 10 yields a Cipher and every other kind yields a Mac. A null provider uses the
        // default provider search; otherwise only the given provider is asked, and an unknown name
        // throws NoSuchAlgorithmException.
        when (kind) {
            10 -> return if (provider == null) Cipher.getInstance(s) else Cipher.getInstance(s, provider)
            else -> return if (provider == null) Mac.getInstance(s) else Mac.getInstance(s, provider)
        }
    }

    @Throws(r7.d_2::class)
    override fun d(reader: r7.b_2): Number {
        // The narrowest type is tried first: "42" returns Int 42, "3000000000" overflows Int and
        // returns a Long, and "1.5" fails both and returns Double 1.5.
        val s = reader.a0()
        try {
            return s.toInt()
        } catch (e: NumberFormatException) {
            try {
                return s.toLong()
            } catch (e1: NumberFormatException) {
                try {
                    val parseDouble = s.toDouble()
                    // NaN and infinities are accepted only when reader.o is true; the error
                    // message includes the reader's path.
                    if ((parseDouble.isInfinite() || parseDouble.isNaN()) && !reader.o) {
                        throw r7.d_2("JSON forbids NaN and infinities: " + parseDouble + "; at path " + reader.H())
                    }
                    return parseDouble
                } catch (e3: NumberFormatException) {
                    // Text that parses in none of the three forms ends here, with the last parse
                    // failure kept as the cause.
                    throw com.auth0.android.jwt.b_2("Cannot parse " + s + "; at path " + reader.H(), e3)
                }
            }
        }
    }

    @Throws(NoSuchMethodException::class)
    override fun e(socket: SSLSocket): fd.q_2 {
        val socketClass = socket.javaClass
        // Walk up the hierarchy to the OpenSSLSocketImpl class.
        var c2: Class<*> = socketClass
        // Compares simple names only, so the socket's own class can match. Reaching Object, whose
        // superclass is null, ends the walk with an AssertionError.
        while (c2.simpleName != "OpenSSLSocketImpl") {
            c2 = c2.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass)
        }
        return fd.h_2(c2)
    }

    fun f(sequence: CharSequence): Boolean {
        return false
    }

    override fun g(): Any {
        // kind 4 gives a new empty ArrayDeque; any other kind gives a new empty TreeMap, which
        // orders its keys by their natural ordering.
        when (kind) {
            4 -> return ArrayDeque<Any?>()
            else -> return TreeMap<Any?, Any?>()
        }
    }

    companion object {
        @JvmField
        var instance: SocketPlatform? = null
    }
}
