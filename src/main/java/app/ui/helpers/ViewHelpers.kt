package app.ui.helpers

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.EntryPointAccessors
import app.di.entry.SingletonEntryPoint
import app.ui.layout.ElementLayout
import di.SingletonComponentImpl
import live.dashka.android.call.stream.StreamRetryLoop
import java.io.Serializable

/**

Helper class providing various utility functions for UI operations.
 */
abstract class ViewHelpers {

    abstract fun layoutElement(element: ElementLayout, left: Float, top: Float)


    companion object {

        @Composable
        fun callStreamEffect(callId: String) {
            val context = LocalContext.current
            // Resolved once per context and reused across recompositions, so the start and stop
            // calls below always reach the same loop object.
            val retryLoop = remember(context) {
                val entryPoint = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    SingletonEntryPoint::class.java
                )
                (entryPoint as SingletonComponentImpl).streamRetryLoopProvider.get() as StreamRetryLoop
            }

            // Keyed on callId: when the id changes, the old effect's onDispose stops the previous
            // id before start runs with the new one.
            DisposableEffect(callId) {
                retryLoop.start(callId)
                onDispose {
                    retryLoop.stop(callId)
                }
            }
        }


        // Codes are not in enum order. 4, 7 and above, and negatives all fall back to CENTER, e.g.
        // getScaleType(4) gives CENTER.
        fun getScaleType(value: Int): ImageView.ScaleType {
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                3 -> ImageView.ScaleType.FIT_END
                else -> ImageView.ScaleType.CENTER
            }
        }

        // An IntArray is widened into a new array, e.g. [1, -2] becomes [1L, -2L]. A LongArray is
        // returned as the same instance. Anything else, including null, gives null.
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val longs = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longs[i] = serializable[i].toLong()
                }
                return longs
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        fun startsWith(
            array: ByteArray,
            prefix: ByteArray?
        ): Boolean {
            // A null prefix, or one longer than the array, never matches. An empty prefix always
            // matches.
            if (prefix == null || array.size < prefix.size) {
                return false
            }
            for (i in prefix.indices) {
                if (array[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        // Only the first length entries are checked. A length of zero or less checks nothing, and
        // a length past array.size throws ArrayIndexOutOfBoundsException.
        fun checkContentsNotNull(
            length: Int,
            array: Array<Any?>
        ) {
            var index = 0
            while (index < length) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
                ++index
            }
        }


        fun interleave(first: String, second: String): String {
            val diff = first.length - second.length
            // first must be as long as second or one longer, e.g. "ace" and "bd" give "abcde". Two
            // empty strings give "".
            if (diff !in 0..1 ) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(first.length + second.length) // Preallocate capacity
            for (i in first.indices) {
                sb.append(first[i])
                if (i < second.length) {
                    sb.append(second[i])
                }
            }
            return sb.toString()
        }

        /**

        Applies icon tint color to a checkable image button.

        @param textInputLayout Parent text input layout
        @param button The checkable image button to tint
        @param tintList The color state list for tinting
        @param tintMode Optional tint blend mode
         */
        fun tintDrawable(
            textInputLayout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.getDrawable()
            if (drawable != null) {
                // mutate() keeps the tint from reaching other drawables that share the same
                // constant state.
                drawable = drawable.mutate()

                if (tintList != null && tintList.isStateful) {
                    // Layout states come first, then button states, so the colour is resolved
                    // against both views' current states together.
                    val stateSet = IntArray(textInputLayout.drawableState.size + button.drawableState.size)
                    System.arraycopy(textInputLayout.drawableState, 0, stateSet, 0, textInputLayout.drawableState.size)
                    System.arraycopy(button.drawableState, 0, stateSet, textInputLayout.drawableState.size, button.drawableState.size)
                    val tintColor: Int = tintList.getColorForState(stateSet, tintList.defaultColor)
                    // The resolved colour is applied as a single-colour list. Later state changes
                    // will not re-tint it until this is called again.
                    drawable.setTintList(ColorStateList.valueOf(tintColor))
                } else {
                    drawable.setTintList(tintList)
                }

                if (tintMode != null) {
                    drawable.setTintMode(tintMode)
                }
            }

            // Identity check: the image is only set again when mutate() returned a different
            // instance.
            if (button.getDrawable() !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        /**

        Applies tint color to an icon whose tint list changes depending on the text input layout's state.

        @param textInputLayout Parent text input layout
        @param button The checkable image button to tint
        @param tintList The color state list for tinting
         */
        fun applyIconTint(
            textInputLayout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?
        ) {
            val drawable: Drawable? = button.drawable
            // A null or non-stateful tint leaves the drawable untouched here.
            if (button.drawable != null && tintList != null && tintList.isStateful()) {
                val stateSet = IntArray(textInputLayout.drawableState.size + button.drawableState.size)
                System.arraycopy(textInputLayout.drawableState, 0, stateSet, 0, textInputLayout.drawableState.size)
                System.arraycopy(button.drawableState, 0, stateSet, textInputLayout.drawableState.size, button.drawableState.size)
                val tintColor = tintList.getColorForState(stateSet, tintList.defaultColor)
                val tintedDrawable: Drawable =
                    drawable!!.mutate()
                tintedDrawable.setTintList(ColorStateList.valueOf(tintColor))
                button.setImageDrawable(tintedDrawable)
            }
        }

        /**

        Updates the state of an icon by setting its focus and clickable properties.

        @param button The icon button
        @param onLongClickListener Optional long click listener
         */
        fun updateIconState(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            // hasOnClickListeners is read at call time, so any click listener must be set before
            // this call. Focusable with either listener, but clickable and pressable only with a
            // click listener.
            val isButtonFocusable = button.hasOnClickListeners() || onLongClickListener != null
            button.setFocusable(isButtonFocusable)
            button.isClickable = button.hasOnClickListeners()
            button.isPressable = button.hasOnClickListeners()
            button.isLongClickable = onLongClickListener != null
            button.setImportantForAccessibility(
                if (isButtonFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }

    }
}
