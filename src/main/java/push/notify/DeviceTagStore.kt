/*
 * Keeps one random device tag in encrypted preferences. getTag returns the saved tag when there is
 * one, and otherwise creates a new tag, saves it and returns it, so later calls give the same
 * value.
 */
package push.notify

import android.content.Context
import androidx.core.content.edit
import androidx.security.crypto.MasterKey
import androidx.security.crypto.EncryptedSharedPreferences
import java.security.SecureRandom

/** Генерация и персист device_tag. */
class DeviceTagStore(
    ctx: Context
) {
    /**
     * The tag lives in an EncryptedSharedPreferences store named "push_device_tag", built from a
     * configured MasterKey.Builder.
     */
    private val store = MasterKey.Builder(ctx).let { builder ->
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        EncryptedSharedPreferences.create(
            ctx,
            "push_device_tag",
            builder.build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    fun getTag(): String {
        val existing = store.getString("tag", null)
        // A blank stored value counts as missing and is replaced by a new tag.
        if (!existing.isNullOrBlank()) return existing
        val buf = StringBuilder(24)
        val random = SecureRandom()
        repeat(24) {
            // The alphabet has exactly 64 symbols and nextInt(64) yields 0 to 63, so every symbol
            // can be picked; 24 symbols at 6 bits each give 144 random bits.
            buf.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-"[random.nextInt(64)])
        }
        val tag = buf.toString()

        // The core-ktx edit block applies by default, so the call does not wait for the write to
        // reach disk.
        store.edit { putString("tag", tag) }
        return tag
    }
}
