/*
 * Collects static helpers used across the networking and UI layers. They cover view transition
 * alpha and visibility with reflective fallbacks, conversion of request content into the HTTP body
 * type, and JSON encoder and decoder casts. They also handle charset reading and writing, plus
 * Android package, referrer, permission and bitmap queries. The view helpers share three companion
 * fields, so a failed hidden-method call or field lookup is paid for once and then skipped.
 * Content conversion either copies bytes at once or defers to StreamingBody, which opens its
 * channel only when written. writeText encodes UTF-8 straight into buffer segments, moving the
 * segment limit and the buffer size together.
 */
package app.network.copy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import app.analytics.Session
import app.bytes.ByteSource
import app.bytes.ByteUtils
import app.bytes.SegmentedBuffer
import app.charset.CharsetHelper
import app.charset.EncoderHelper
import app.collections.RangeCheckedList
import app.compat.ChatRepository
import app.content.ByteArrayContent
import app.content.Content
import app.content.EmptyContent
import app.content.ReadableContent
import app.content.WritableContent
import app.context.CallContext
import app.format.MessageFormatter
import app.http3.ActionLambda
import app.http3.DuoTileContent
import app.serial.JsonInput
import app.serial.JsonOutput
import app.sse.Participant2

import java.io.ByteArrayOutputStream
import java.lang.reflect.Field
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("NOTHING_TO_INLINE")
abstract class AppUtils {

    /**
     * Tries the hidden transition-alpha accessor first. The first NoSuchMethodError clears the
     * shared flag, so this call and every later get or set in the process go straight to
     * View.alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (tryHiddenTransitionAlpha) {
            try {
                return ChatRepository.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Uses the same fallback as getTransitionAlpha and shares its flag: after one
     * NoSuchMethodError from either method, both use the public alpha property.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (tryHiddenTransitionAlpha) {
            try {
                ChatRepository.setTransitionAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                tryHiddenTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes the visibility bits directly into the view's private flags instead of going through
     * setVisibility. The field lookup runs once; if it fails, the field stays null and every later
     * call does nothing.
     */
    open fun setTransitionVisibility(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Marked as fetched even when the lookup failed, so the reflection cost and the log
            // line happen only once.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // Replaces only the visibility bits of the view flags.
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // The flags are left unchanged.
            }
        }
    }

    companion object {

        /**
         * Stays true until a hidden accessor throws NoSuchMethodError, and is never set back to
         * true.
         */
        @JvmField
        var tryHiddenTransitionAlpha = true

        /**
         * Cached reflective handle to the view flags field; null before the first fetch or when
         * the field does not exist.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Guards the one-time lookup of viewFlagsField, so a failed lookup is not retried.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        /**
         * Maps each content kind onto the body type. Byte content is copied now. Writable and
         * readable content become a StreamingBody whose lambda opens the channel only when the
         * body is written. Participant2 recurses on its wrapped content, and any other kind
         * throws.
         */
        @JvmStatic
        fun Content.toContent(callContext: CallContext): DuoTileContent =
            when (this) {
                is ByteArrayContent -> {
                    val bytes = bytes()

                    // An unparseable content type yields a body with no type instead of failing
                    // the whole conversion.
                    val contentType = try {
                        ActionLambda.parse(contentType.toString())
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    DuoTileContent.create(bytes.size, contentType, bytes)
                }
                is WritableContent -> StreamingBody(contentLength) { writeChannel(callContext) }
                is ReadableContent -> StreamingBody(contentLength) { readChannel() }
                is EmptyContent -> DuoTileContent.create(0, null, ByteArray(0))
                is Participant2 -> http3Content.toContent(callContext)
                else -> throw com.auth0.android.jwt.b_2()
            }

        /**
         * Fails fast when a serializer meant for JSON runs under another format, naming the actual
         * decoder class in the message.
         */
        @JvmStatic
        inline fun Decoder.asJsonDecoder(): JsonInput =
            this as? JsonInput
                    ?: throw IllegalStateException(
                            "This serializer can be used only with Json" +
                                    " format." +
                                    "Expected Decoder to be JsonDecoder, got ${this::class}"
                    )

        /**
         * Encoding counterpart of asJsonDecoder, with the same cast-or-throw rule.
         */
        @JvmStatic
        inline fun Encoder.asJsonEncoder(): JsonOutput =
            this as? JsonOutput
                    ?: throw IllegalStateException(
                            "This serializer can be used only with Json" +
                                    " format." +
                                    "Expected Encoder to be JsonEncoder, got ${this::class}"
                    )

        /**
         * UTF-8, the default, takes the ByteUtils fast path. Any other charset is decoded with a
         * fresh decoder made for this call.
         */
        @JvmStatic
        fun ByteSource.read(
            charset: Charset = Charsets.UTF_8
        ): String = when (charset) {
            Charsets.UTF_8 -> ByteUtils.readString(this)
            else -> CharsetHelper.decode(charset.newDecoder(), this)
        }

        /**
         * Returns null both when no service is registered under that name and when the returned
         * object has another type.
         */
        @JvmStatic
        fun getConnectivityManager(context: Context): ConnectivityManager? {
            val service = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            return if (service is ConnectivityManager) {
                service
            } else {
                null
            }
        }

        /**
         * On API 28 and later the long code also carries the major version in its upper bits.
         * Earlier versions only have the int code, which is widened here.
         */
        @JvmStatic
        fun getVersionCodeLong(packageInfo: PackageInfo): Long {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        }

        /**
         * Looks up this app's own package with no extra flags. Any Throwable, including a missing
         * package, is logged through the session's logger and turns into null.
         */
        @JvmStatic
        fun getPackageInfo2(context: Context, config: Session): PackageInfo? {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
            } catch (@Suppress("TooGenericExceptionCaught") t: Throwable) {
                MessageFormatter.logError("Error getting package info: ", t, '.', config.logger)

                null
            }
        }

        /**
         * Builds referrer properties from the intent, preferring the referrer Uri over the
         * referrer package name. A Uri with a host returns at once with both $referrer and
         * $referring_domain. Otherwise the package name, if present, overwrites $referrer and adds
         * a domain only if it parses to a Uri with a host. A bare name such as com.example.app has
         * no scheme, so it yields only $referrer. Any failure is logged, and the entries gathered
         * so far are returned.
         */
        @JvmStatic
        fun getReferrerParams(intent: Intent, config: Session): LinkedHashMap<String, String> {
            // Insertion order keeps $referrer ahead of $referring_domain.
            val params = LinkedHashMap<String, String>()

            try {
                val referrerUri: Uri? = intent.getParcelableExtra(Intent.EXTRA_REFERRER)

                val referrerPackage: String? = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)

                if (referrerUri != null) {

                    val referrerString =
                        referrerUri.toString()

                    params["\$referrer"] = referrerString

                    referrerUri.host?.also { referrerHost ->
                        params["\$referring_domain"] = referrerHost

                        return params
                    }
                }

                if (referrerPackage != null) {
                    params["\$referrer"] = referrerPackage
                    var url: Uri? = null
                    try {
                        url = Uri.parse(referrerPackage)
                    } catch (@Suppress("TooGenericExceptionCaught") t: Throwable) {
                        config.logger.log(
                            message =
                            "Error parsing string: $referrerPackage. " +
                                    "Exception: $t."
                        )
                    }
                    if (url != null) {
                        val host: String? = url.host

                        if (host != null) {
                            params["\$referring_domain"] = host
                        }
                    }
                }
            } catch (@Suppress("TooGenericExceptionCaught") t: Throwable) {
                MessageFormatter.logError("Error reading referrer info from Intent extras: ", t, '.', config.logger)
            }

            return params
        }

        /**
         * Checks the permission for this process's own pid and uid, so the answer reflects what
         * this app was granted.
         */
        @JvmStatic
        fun hasNetworkStatePermission(context: Context): Boolean {
            val perm = context.checkPermission(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Process.myPid(),
                Process.myUid(),
            )
            return perm == PackageManager.PERMISSION_GRANTED
        }

        /**
         * True only while the view's tree observer exists and is alive; a null observer counts as
         * detached.
         */
        @JvmStatic
        inline fun isViewAttached(v: View): Boolean =
            v.viewTreeObserver?.isAlive == true

        /**
         * A recycled bitmap, or one with zero width or height, counts as unusable.
         */
        @JvmStatic
        inline fun Bitmap.isBitmapValid() =
            !isRecycled && this.width > 0 && this.height > 0

        @JvmStatic
        inline fun getDisplayMetrics2(context: Context): DisplayMetrics =
            context.resources.displayMetrics

        /**
         * Compresses a usable bitmap to WebP at quality 30 and wraps it as a data URI, returning
         * null for a recycled or empty bitmap. API 30 and later use the lossy WebP format, and
         * earlier versions use the older WEBP constant.
         */
        @JvmStatic
        fun bitmapToDataUri(bitmap: Bitmap): String? =
            if (bitmap.isBitmapValid()) {
                val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    CompressFormat.WEBP_LOSSY
                } else {
                    @Suppress("DEPRECATION")
                    CompressFormat.WEBP
                }

                if (bitmap.isBitmapValid()) {
                    val webpLossy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CompressFormat.WEBP_LOSSY
                    } else {
                        @Suppress("DEPRECATION")
                        CompressFormat.WEBP
                    }

                    val webpLossless = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CompressFormat.WEBP_LOSSLESS
                    } else {
                        @Suppress("DEPRECATION")
                        CompressFormat.WEBP
                    }

                    // Every WebP constant maps to the webp MIME subtype; jpeg covers anything
                    // else.
                    val formatString = when (format) {
                        CompressFormat.JPEG -> "jpeg"
                        CompressFormat.PNG -> "png"
                        CompressFormat.WEBP -> "webp"
                        webpLossy, webpLossless -> "webp"
                        else -> "jpeg"
                    }

                    // The stream is presized to the bitmap's allocation size. Base64.DEFAULT
                    // inserts line breaks into long output, and they end up inside the URI.
                    ByteArrayOutputStream(bitmap.allocationByteCount).use { stream ->
                        bitmap.compress(format, 30, stream)
                        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)?.run {
                            "data:image/$formatString;base64,$this"
                        }
                    }
                } else {
                    null
                }
            } else {
                null
            }

        /**
         * For UTF-8, the encoder is set to REPORT, so an unpaired surrogate throws
         * CharacterCodingException instead of being replaced as writeText does. Other charsets go
         * through EncoderHelper over the whole string.
         */
        @JvmStatic
        fun String.toBytes(charset: Charset): ByteArray {
            val utf8 = Charsets.UTF_8
            if (charset == utf8) {
                val length = this.length
                RangeCheckedList.checkRange(0, length, this.length)
                val action = CodingErrorAction.REPORT
                val buffer = utf8.newEncoder()
                    .onMalformedInput(action)
                    .onUnmappableCharacter(action)
                    .encode(CharBuffer.wrap(this, 0, length))
                // The backing array is returned as is when it holds exactly the encoded bytes.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    val remaining = buffer.remaining()
                    if (remaining == buffer.array().size) {
                        return buffer.array()
                    }
                }
                // Otherwise the remaining bytes are copied into an array of exact size.
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                return bytes
            }
            return EncoderHelper.encode(charset.newEncoder(), this, 0, this.length)
        }

        /**
         * Encodes [text] as UTF-8 directly into the segments of [buffer].
         */
        @JvmStatic
        fun writeText(buffer: SegmentedBuffer, text: CharSequence) {
            val endIndex = text.length
            val string = text.toString()
            ByteUtils.checkBounds(string.length, 0, endIndex)
            var i = 0
            while (i < endIndex) {
                val c = string[i]
                if (c < '\u0080') {
                    // Copies a run of ASCII characters into the tail segment.
                    val tail = buffer.writableSegment(1)
                    val data = tail.data
                    // segmentOffset is minus the run's start index, so i + segmentOffset counts
                    // the bytes written so far, and tail.limit plus that count is the next free
                    // slot.
                    val segmentOffset = -i
                    // The run stops at the string end or when the segment is full. For example,
                    // with 5 free bytes and "abcdefg" from index 0, runLimit is 5 and bytes go to
                    // limit through limit+4; the last two chars start a new segment on the next
                    // pass.
                    val runLimit = minOf(endIndex, tail.remainingCapacity() + i)
                    data[tail.limit + (i + segmentOffset)] = c.code.toByte()
                    i++
                    while (i < runLimit) {
                        val next = string[i]
                        if (next >= '\u0080') {
                            break
                        }
                        data[tail.limit + (i + segmentOffset)] = next.code.toByte()
                        i++
                    }
                    // bytesWritten is i minus the run start. The limit and the buffer size are
                    // advanced once for the whole run rather than per byte.
                    val bytesWritten = segmentOffset + i
                    if (bytesWritten == 1) {
                        tail.limit += bytesWritten
                        buffer.size += bytesWritten.toLong()
                        continue
                    }
                    if (bytesWritten < 0 || bytesWritten > tail.remainingCapacity()) {
                        throw IllegalStateException(
                            "Invalid number of bytes written: $bytesWritten. Should be in 0..${tail.remainingCapacity()}"
                        )
                    }
                    if (bytesWritten != 0) {
                        tail.limit += bytesWritten
                        buffer.size += bytesWritten.toLong()
                        continue
                    }
                    if (ByteUtils.isEmpty(tail)) {
                        buffer.recycleTail()
                    }
                    continue
                }
                val byteCount: Int
                // Two-byte form for U+0080 to U+07FF; for example, é (U+00E9) becomes 0xC3 0xA9.
                if (c < '\u0800') {
                    byteCount = 2
                    val tail = buffer.writableSegment(2)
                    val data = tail.data
                    val limit = tail.limit
                    data[limit] = (c.code shr 6 or 0xc0).toByte()
                    data[limit + 1] = (c.code and 0x3f or 0x80).toByte()
                    tail.limit = limit + 2
                } else {
                    if (c >= '\ud800' && c <= '\udfff') {
                        val nextIndex = i + 1
                        val low = if (nextIndex < endIndex) {
                            string[nextIndex]
                        } else {
                            '\u0000'
                        }
                        if (c <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                            // For example, U+1F600 arrives as D83D DE00: (0x3D shl 10 or 0x200) +
                            // 0x10000 = 0x1F600, written as F0 9F 98 80.
                            val codePoint = ((c.code and 0x3ff) shl 10 or (low.code and 0x3ff)) + 65536
                            val tail = buffer.writableSegment(4)
                            val data = tail.data
                            val limit = tail.limit
                            data[limit] = (codePoint shr 18 or 0xf0).toByte()
                            data[limit + 1] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                            data[limit + 2] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                            data[limit + 3] = (codePoint and 0x3f or 0x80).toByte()
                            tail.limit = limit + 4
                            buffer.size += 4L
                            // Both chars of the pair are consumed.
                            i += 2
                            continue
                        }
                        // An unpaired surrogate is written as '?'.
                        buffer.writeByte(63)
                        // Only the bad char is skipped, so the char after it is encoded on its own
                        // on the next pass.
                        i = nextIndex
                        continue
                    }
                    // Three-byte form for the remaining BMP chars; for example, € (U+20AC) becomes
                    // E2 82 AC.
                    byteCount = 3
                    val tail = buffer.writableSegment(3)
                    val data = tail.data
                    val limit = tail.limit
                    data[limit] = (c.code shr 12 or 0xe0).toByte()
                    data[limit + 1] = (c.code shr 6 and 0x3f or 0x80).toByte()
                    data[limit + 2] = (c.code and 0x3f or 0x80).toByte()
                    tail.limit = limit + 3
                }
                // The two- and three-byte branches update the size here, after setting the limit.
                // The four-byte branch does both itself before continuing.
                buffer.size += byteCount.toLong()
                i++
            }
        }
    }
}
