/*
 * Packs many unrelated no-argument callbacks into one Function0, where kind picks the body that
 * runs against value. Most kinds cast value to an expected type and delegate or read a field, so a
 * mismatched pair fails with ClassCastException. Kind 8 holds a full bitmap decode: a bounds-only
 * pass, EXIF flip and rotation, pixel config choice, sample size and density scaling toward the
 * target size, the real decode, then a Matrix redraw that applies the orientation. Other kinds
 * toggle UI state behind a busy flag, collect class-path roots or build serialization descriptors.
 */
package app.dispatch

import app.events.flush.u0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.c1
import androidx.lifecycle.e1_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.y0_2
import app.analytics.PostHogQueue
import app.analytics.Session
import app.auth.AuthSuspendAction
import app.auth.AuthUiState
import app.auth.AuthViewModel
import app.content.ChannelContent
import app.content.Content
import app.navigation.SettingsUiState
import app.navigation.ToggleEnabledAction
import app.navigation.ToggleState
import app.room.ui.RoomComponents
import app.http2.u_2
import eb.f0_2
import h2.y
import kotlinx.serialization.descriptors.SerialDescriptor
import ld.e0_2
import ld.g0
import lobby.ui.InviteViewModel
import lordator.a1_2
import z2.v_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

class DispatchFunction0(
    val value: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 is a constant supplier that returns value unchanged.
            0 -> value
            1 -> TextAnnotatedStringNode.d(value as TextAnnotatedStringNode)
            2 -> TextStringSimpleNode.a(value as TextStringSimpleNode)
            3 -> AndroidRippleIndicationInstance.b(value as AndroidRippleIndicationInstance)
            4 -> AndroidRippleNode.a(value as AndroidRippleNode)
            5 -> SnapshotStateObserver.b(value as SnapshotStateObserver)
            6 -> o0_2.f(value as e1_2)
            7 -> {
                val connection = value as u_2
                // An IOException from this call is not thrown; it is passed to connection.b with
                // PROTOCOL_ERROR for both codes and the exception as the cause.
                try {
                    connection.J.s(2, 0, false)
                } catch (e: IOException) {
                    connection.b(bd.c_2.PROTOCOL_ERROR, bd.c_2.PROTOCOL_ERROR, e)
                }
                Unit
            }
            8 -> {
                val decoder = value as c3.f_2
                // One Options object serves both decode passes, so flags set for the bounds pass
                // are reset below before the full decode.
                val options = BitmapFactory.Options()
                val meta = decoder.b
                val sink = decoder.a.L()
                val exceptionSource = c3.c_2(sink)
                val source = ld.b_2.c(exceptionSource)
                // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                // outMimeType and outConfig and returns no pixels, so the later sizing works from
                // the image's real dimensions.
                options.inJustDecodeBounds = true
                // Read only the bounds from a peeked copy of the stream.
                val boundsSource = ld.b_2.c(g0(source))
                BitmapFactory.decodeStream(ld.j_2(boundsSource, 1), null, options)
                // A throwable recorded in exceptionSource.o during the read is rethrown here, so a
                // failed read is not taken as a readable image.
                exceptionSource.o?.let { throwable -> throw throwable }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val orientation =
                    if (decoder.d.a(outMimeType)) {
                        val exifSource = ld.b_2.c(g0(source))
                        val exif = w1.g_2(c3.o_2(ld.j_2(exifSource, 1)))
                        val flipAttribute = exif.c("Orientation")
                        val flipValue =
                            if (flipAttribute != null) {
                                try {
                                    flipAttribute.e(exif.e)
                                } catch (e: NumberFormatException) {
                                    1
                                }
                            } else {
                                1
                            }
                        // EXIF orientations 2, 4, 5 and 7 include a mirror; the rotation part is
                        // derived separately below.
                        val isFlipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                        val rotationAttribute = exif.c("Orientation")
                        val rotationValue =
                            if (rotationAttribute != null) {
                                try {
                                    rotationAttribute.e(exif.e)
                                } catch (e: NumberFormatException) {
                                    1
                                }
                            } else {
                                1
                            }
                        val degrees =
                            when (rotationValue) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                        c3.n_2(isFlipped, degrees)
                    } else {
                        c3.n_2.c
                    }
                val rotationDegrees = orientation.b
                val isFlipped = orientation.a
                exceptionSource.o?.let { throwable -> throw throwable }
                options.inMutable = false
                val colorSpaceKey = n3.j_2.c
                val colorSpace = z2.r_2.e(meta, colorSpaceKey) as ColorSpace?
                val context = meta.a
                if (colorSpace != null) {
                    options.inPreferredColorSpace = z2.r_2.e(meta, colorSpaceKey) as ColorSpace?
                }
                options.inPremultiplied = z2.r_2.e(meta, n3.j_2.d) as Boolean
                var config = z2.r_2.e(meta, n3.j_2.b) as Bitmap.Config?
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When the flag under n3.j_2.g is set, JPEGs, which carry no alpha, are decoded as
                // RGB_565 at half the bytes per pixel of ARGB_8888.
                if (z2.r_2.e(meta, n3.j_2.g) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Zero or negative bounds skip all sizing, and the else branch decodes at full
                // size with no density scaling.
                if (outWidth > 0 && outHeight > 0) {
                    // Sizes are swapped for quarter turns so the targets apply to the image as
                    // shown; for example, 4000x3000 rotated 90 degrees is sized as 3000x4000.
                    val rotatedWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val rotatedHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                    val targetSize = meta.b
                    val scale = meta.c
                    val maxSizeKey = n3.i_2.b
                    val dstSize =
                        pd.j_2.n(
                            rotatedWidth,
                            rotatedHeight,
                            targetSize,
                            scale,
                            z2.r_2.e(meta, maxSizeKey) as o3.i_2,
                        )
                    // Width is packed in the high 32 bits, height in the low 32 bits.
                    val dstWidthPx = (dstSize shr 32).toInt()
                    val dstHeightPx = (dstSize and 0xffffffffL).toInt()
                    // Each axis sample is the largest power of two not above the integer
                    // source-to-target ratio: 4000/900 gives 4 and 3000/800 gives 2. Ordinal 0
                    // then takes the smaller one and ordinal 1 the larger.
                    val widthSample = Integer.highestOneBit(rotatedWidth / dstWidthPx)
                    val heightSample = Integer.highestOneBit(rotatedHeight / dstHeightPx)
                    var inSampleSize =
                        when (scale.ordinal) {
                            0 -> minOf(widthSample, heightSample)
                            1 -> maxOf(widthSample, heightSample)
                            else -> throw com.auth0.android.jwt.b_2()
                        }
                    // A target larger than the source makes the ratio 0, and highestOneBit(0) is
                    // 0, so the sample size is raised to 1 for no subsampling.
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    options.inSampleSize = inSampleSize

                    // The remaining scale is measured against the subsampled size; for example,
                    // 4000 sampled by 2 is 2000, and a 900 target gives 0.45.
                    val sampledWidth = rotatedWidth / inSampleSize.toDouble()
                    val sampledHeight = rotatedHeight / inSampleSize.toDouble()
                    val maxSize = z2.r_2.e(meta, maxSizeKey) as o3.i_2
                    val widthScale = dstWidthPx / sampledWidth
                    val heightScale = dstHeightPx / sampledHeight
                    // The factor choice mirrors the sample choice. Ordinal 0 keeps the larger
                    // factor, so both sides reach their targets, and ordinal 1 keeps the smaller
                    // factor, so both sides stay within them.
                    var multiplier =
                        when (scale.ordinal) {
                            0 -> maxOf(widthScale, heightScale)
                            1 -> minOf(widthScale, heightScale)
                            else -> throw com.auth0.android.jwt.b_2()
                        }
                    val maxWidth = maxSize.a
                    // Only o3.a_2 limits cap the multiplier, so the scaled width or height does
                    // not exceed that limit's pixel value a.
                    if (maxWidth is o3.a_2) {
                        val maxMultiplier = maxWidth.a / sampledWidth
                        if (multiplier > maxMultiplier) {
                            multiplier = maxMultiplier
                        }
                    }
                    val maxHeight = maxSize.b
                    if (maxHeight is o3.a_2) {
                        val heightMultiplier = maxHeight.a / sampledHeight
                        if (multiplier > heightMultiplier) {
                            multiplier = heightMultiplier
                        }
                    }
                    // For INEXACT requests the decode never enlarges, so a multiplier above 1.0 is
                    // dropped to 1.0.
                    if (meta.d == o3.d_2.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val scaled = multiplier == 1.0
                    // inScaled is set only when the multiplier differs from 1.0; at exactly 1.0 no
                    // density fields are written.
                    options.inScaled = !scaled
                    if (!scaled) {
                        // BitmapFactory scales by inTargetDensity/inDensity, so one side is pinned
                        // at Int.MAX_VALUE and the other carries the multiplier. For example, 0.5
                        // makes inTargetDensity about half of Int.MAX_VALUE.
                        if (multiplier > 1.0) {
                            options.inDensity = va.a_2.G(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = va.a_2.G(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The full decode reads the original source, and use closes it afterwards even if
                // decoding throws.
                var decoded = source.use { stream -> BitmapFactory.decodeStream(ld.j_2(stream, 1), null, options) }
                exceptionSource.o?.let { throwable -> throw throwable }
                if (decoded == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode " +
                            "the image data read from the image source (e.g. network, disk, or memory) as it's not " +
                            "encoded as a valid image format.",
                    )
                }
                // A density-scaled bitmap carries inTargetDensity, which may be near
                // Int.MAX_VALUE; resetting it to the screen density stops BitmapDrawable from
                // rescaling by that value.
                decoded.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is applied before the rotation, and both pivot on the bitmap
                    // centre, which matches EXIF orientations that combine a mirror with a turn.
                    val matrix = Matrix()
                    val centerX = decoded.width / 2.0f
                    val centerY = decoded.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val decodedWidth = decoded.width
                    val decodedHeight = decoded.height
                    val rect = RectF(0.0f, 0.0f, decodedWidth.toFloat(), decodedHeight.toFloat())
                    // Rotating a non-square image about its centre moves its bounds off the
                    // origin, and the translate brings the top-left corner back to 0,0 so nothing
                    // is clipped.
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // Quarter turns swap width and height for the output bitmap, and a null
                    // decoded config falls back to ARGB_8888.
                    val output =
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
                        }
                    Canvas(output).drawBitmap(decoded, matrix, c3.s_2.a)
                    // The source bitmap is recycled right after drawing, and from here decoded
                    // refers only to the transformed copy.
                    decoded.recycle()
                    decoded = output
                }
                val drawable = z2.r_2.c(BitmapDrawable(context.resources, decoded))
                // True when subsampling or density scaling was used, so the caller can tell that
                // the bitmap is not at the source's native size.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                c3.j_2(drawable, isSampled)
            }
            9 -> (value as Array<*>).iterator()
            10 -> {
                (value as ec.a_2).a.tryEmit(Unit)
                Unit
            }
            11 -> {
                val vm = value as AuthViewModel
                val state = vm.uiState
                // signingIn is set before AuthSuspendAction is handed to f0_2.B, so a repeat call
                // while it is true does nothing.
                if (!(state.value as AuthUiState).signingIn) {
                    state.f(null, (state.value as AuthUiState).copy(signingIn = true))
                    f0_2.B(o0_2.g(vm), null, null, AuthSuspendAction(vm, null, 2), 3)
                }
                Unit
            }
            12 -> {
                val impl = (value as h2.k_2).u
                // The handle is only given out after impl.i is true and while impl.j.c is not
                // DESTROYED; breaking either rule throws.
                if (!impl.i) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).",
                    )
                }
                if (impl.j.c == androidx.lifecycle.p_2.DESTROYED) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.",
                    )
                }
                // The handle is field a of the k2.d_2 that w0_2.b(...).a returns for that class,
                // built from impl.a and impl.m.
                val savedStateHandle =
                    (w0_2.b(c1.Companion, impl.a, impl.m.value as y0_2, 4).a(k2.d_2::class) as k2.d_2).a
                savedStateHandle
            }
            13 -> j3.l_2.x(value as Context)
            14 -> (value as v_2).a.e.value as d3.i_2
            15 -> {
                val vm = value as InviteViewModel
                val lastInput = vm.lastInput
                if (lastInput != null) {
                    vm.submit(lastInput)
                }
                Unit
            }
            16 -> {
                val apiBaseUrl = value as String
                y(apiBaseUrl)
            }
            17 -> {
                (value as h.h_2).R(RoomComponents.permissions)
                Unit
            }
            18 -> {
                vc.c_2.b(value as kd.l_2)
                Unit
            }
            19 -> {
                (value as kd.g_2).a()
                Unit
            }
            20 -> {
                val serializer = value as kotlinx.serialization.c_2
                // The descriptor is named kotlinx.serialization.Polymorphic, has kind rb.c_2.h and
                // no type-parameter descriptors, and gets its elements from a c_2 builder over
                // this serializer. rb.b_2 then pairs it with serializer.a.
                val descriptor =
                    t4.a_2.O(
                        "kotlinx.serialization.Polymorphic",
                        rb.c_2.h,
                        arrayOf<SerialDescriptor>(),
                        androidx.compose.foundation.contextmenu.c_2(serializer, 22),
                    )
                rb.b_2(descriptor, serializer.a)
            }
            21 -> ShaderBrushSpan.a(value as ShaderBrushSpan)
            22 -> {
                val fileSystem = value as md.g_2
                val classLoader = fileSystem.p
                val systemFileSystem = fileSystem.q
                // Directory roots on the class path.
                val roots = ArrayList<Any?>()
                // Looking up the empty resource name yields class-path directories; only file:
                // URLs become roots, and all others are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root =
                        if (url.protocol != "file") {
                            null
                        } else {
                            ea.k_2(systemFileSystem, e0_2.b(ld.f0_2.Companion, File(url.toURI())))
                        }
                    if (root != null) {
                        roots.add(root)
                    }
                }
                // Jar roots found through their manifests.
                val jarRoots = ArrayList<Any?>()
                // Every jar on the class path exposes a META-INF/MANIFEST.MF, so its URL names the
                // jar file. URLs that do not start with jar:file: or lack a ! give no root.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var suffixStart = -1
                    val root =
                        if (bb.u_2.J0(urlString, "jar:file:", false) &&
                            bb.n_2.Y0(6, urlString, "!").also { suffixStart = it } != -1
                        ) {
                            // With suffixStart at the !, dropping the four-character jar: prefix
                            // turns jar:file:/lib/a.jar!/META-INF/MANIFEST.MF into
                            // file:/lib/a.jar, which is then opened as a zip on the system file
                            // system.
                            val uri = URI.create(urlString.substring(4, suffixStart))
                            val zip = md.b_2.d(e0_2.b(ld.f0_2.Companion, File(uri)), systemFileSystem, i2.t_2(24))
                            ea.k_2(zip, md.g_2.s_3)
                        } else {
                            null
                        }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                fa.t_2.I0(jarRoots, roots)
            }
            23 -> {
                val owner = value as o2.i_2
                owner.lifecycle.a(o2.c_2(owner))
                Unit
            }
            24 -> {
                val viewModel = value as ToggleState
                val uiState = viewModel.uiState
                if (!(uiState.value as SettingsUiState).isUpdating) {
                    val enabled = !(uiState.value as SettingsUiState).pushEnabled
                    val prefs = viewModel.settingsStore.prefs
                    // The flipped value is stored under the key enabled with apply, which updates
                    // the in-memory preferences at once and writes to disk in the background.
                    val editor = prefs.edit()
                    editor.putBoolean("enabled", enabled)
                    editor.apply()
                    // Toggles are ignored while isUpdating is true. The state shows the new value
                    // with isUpdating set before ToggleEnabledAction is handed to f0_2.B.
                    uiState.f(null, (uiState.value as SettingsUiState).copy(pushEnabled = enabled, isUpdating = true))
                    f0_2.B(o0_2.g(viewModel), null, null, ToggleEnabledAction(enabled, viewModel, null), 3)
                }
                Unit
            }
            25 -> {
                val descriptor = value as rb.g_2
                a1_2.e(descriptor, descriptor.j)
            }
            26 -> s3.b_2(value as s3.c_2)
            27 -> u0_2(value as PostHogQueue)
            // Any Content that is not a ChannelContent fails this cast with ClassCastException.
            28 -> ((value as Content) as ChannelContent).getReadChannel()
            else -> {
                (value as Session).connection!!
                null
            }
        }
    }
}
