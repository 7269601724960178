/*
 * Registers a JCA provider named "AndroidKeyStore" with an in-memory key store and an AES key
 * generator. Both share one map of aliases to keys, so a key made by the generator can then be
 * read back through the key store under the alias in its KeyGenParameterSpec. The map lives in a
 * process-wide object, so keys stay there across every use in the same process. `install` must run
 * before any code asks for this provider.
 */
package live.dashka.android

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore", which Robolectric lacks, for the app's encrypted preferences: a
 * key store in memory and an AES key generator that takes KeyGenParameterSpec. Test host only.
 */
object TestKeyStore {
    /**
     * Shared by Store and AesGenerator; the generator writes it and the store reads it.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // Removes any provider of that name first, so calling `install` again replaces it rather
        // than leaving the old one in front.
        Security.removeProvider("AndroidKeyStore")
        // `addProvider` puts the provider last in priority, so a lookup that does not name it,
        // like the one in `engineGenerateKey`, goes first to the providers registered earlier.
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory key store for tests") {
            init {
                // The JCA builds these classes by name through their no-argument constructors, so
                // they stay nested classes with no constructor parameters.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    /**
     * A key store with no certificates: certificate reads return null, and storing a certificate
     * or raw key bytes throws.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the time of the call, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not affect an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, so the contents exist only in the shared map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) {}
        /**
         * Only a KeyGenParameterSpec is accepted; any other spec, or null, throws here.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * Needs the spec from `engineInit`, which must carry a key size; a spec with alias "a" and
         * size 256 yields a 256-bit AES key stored under "a". The size-only and random-only inits
         * are ignored.
         */
        override fun engineGenerateKey(): SecretKey {
            val s = requireNotNull(spec)
            val key = KeyGenerator.getInstance("AES").apply { init(s.keySize) }.generateKey()
            keys[s.keystoreAlias] = key
            return key
        }
    }
}
