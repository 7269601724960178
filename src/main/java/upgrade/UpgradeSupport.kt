/*
 * Groups a companion of standalone helpers with abstract hooks over views, margin params and
 * positions, left for subclasses to supply. The helpers are a Json factory that uses
 * kotlinx.serialization internals (reachable because this file suppresses visibility errors), the
 * upgrade prompt composable, clamping overloads, a CharsetEncoder slice encoder and Int range
 * builders. The helpers share no state and each works from its arguments alone. The exception is
 * UpgradeGate, which reads the view model's state flow and keeps its own dismissed flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package upgrade

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.CharBuffer
import app.theme.DashkaTokens
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.json.internal.JsonSerializersModuleValidator
import kotlinx.serialization.modules.EmptySerializersModule

abstract class UpgradeSupport {
    companion object {
        /**
         * Copies each listed setting from Json.Default onto a JsonBuilder and lets builderAction
         * override them. It then assembles a JsonConfiguration by hand and wraps it with the
         * builder's module in JsonImpl. prettyPrintIndent is read from the defaults before
         * builderAction runs, and that saved value is what both the check and the configuration
         * use.
         */
        public fun createJson(builderAction: JsonBuilder.() -> Unit): Json {
            val from = Json.Default
            val builder = JsonBuilder(from)
            val defaults = from.configuration
            builder.encodeDefaults = defaults.encodeDefaults
            builder.prettyPrint = defaults.prettyPrint
            builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys
            builder.isLenient = defaults.isLenient
            val prettyPrintIndent = defaults.prettyPrintIndent
            builder.coerceInputValues = defaults.coerceInputValues
            builder.classDiscriminator = defaults.classDiscriminator
            builder.namingStrategy = defaults.namingStrategy
            builder.allowSpecialFloatingPointValues = defaults.allowSpecialFloatingPointValues
            builder.useAlternativeNames = defaults.useAlternativeNames
            builder.useArrayPolymorphism = defaults.useArrayPolymorphism
            builder.allowStructuredMapKeys = defaults.allowStructuredMapKeys
            builder.serializersModule = from.serializersModule
            builderAction(builder)
            if (prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val configuration = JsonConfiguration(
                encodeDefaults = builder.encodeDefaults, ignoreUnknownKeys = builder.ignoreUnknownKeys,
                isLenient = builder.isLenient, allowStructuredMapKeys = builder.allowStructuredMapKeys,
                prettyPrint = builder.prettyPrint, prettyPrintIndent = prettyPrintIndent,
                coerceInputValues = builder.coerceInputValues, classDiscriminator = builder.classDiscriminator,
                useArrayPolymorphism = builder.useArrayPolymorphism, allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues,
                useAlternativeNames = builder.useAlternativeNames, namingStrategy = builder.namingStrategy,
            )
            val module = builder.serializersModule
            val json = JsonImpl(configuration, module)
            // An empty module has no polymorphic registrations to check, so the instance is
            // returned without validation.
            if (module == EmptySerializersModule()) {
                return json
            }
            // Validates the module's polymorphic registrations against the configuration
            module.dumpTo(JsonSerializersModuleValidator(configuration))
            return json
        }

        /**
         * Shows the upgrade dialog only when the current state calls for it; otherwise it composes
         * nothing.
         */
        @Composable
    fun UpgradeGate(viewModel: UpgradeViewModel = hiltViewModel()) {
        // Recomposes on each new UpgradeUiState. Until the manifest check succeeds, the initial
        // state has forced and available both false, so nothing shows.
        val state by viewModel.uiState.collectAsState()
        // rememberSaveable keeps the flag across recreation such as rotation, so a dismissed
        // optional prompt does not come back.
        var dismissed by rememberSaveable { mutableStateOf(false) }
        // With forced=true the dialog shows even after dismissed was set. With forced=false and
        // available=true it shows until dismissed becomes true. With both false it stays hidden.
        val shouldPrompt = state.forced || (state.available && !dismissed)
        if (!shouldPrompt) return

        val palette = DashkaTokens.palette
        val context = LocalContext.current
        // A back press or outside tap sets dismissed only for an optional upgrade; for a forced
        // one the request is ignored and the dialog stays.
        AlertDialog(
            onDismissRequest = { if (!state.forced) dismissed = true },
            title = { Text(text = if (state.forced) "Update required" else "Update available") },
            text = {
                Text(
                    text = "Version ${state.latestVersion ?: "unknown"} is available.",
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        val url = state.url
                        if (url != null) {
                            // ACTION_VIEW hands the manifest's URL to whatever app handles it. The
                            // dialog is not closed by this, and a null URL makes the button do
                            // nothing.
                            context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                        }
                    },
                ) {
                    Text(text = "Update")
                }
            },
            dismissButton = {
                if (!state.forced) {
                    // The Later button exists only for optional upgrades, so a forced prompt
                    // offers no way out inside the dialog.
                    TextButton(
                        onClick = { dismissed = true },

                        ) {
                        Text(text = "Later")
                    }
                }
            },

            containerColor = palette.canvas900
        )
    }

        /**
         * Clamps value into minimumValue..maximumValue: coerceIn(12.5, 0.0, 10.0) gives 10.0 and
         * coerceIn(-1.0, 0.0, 10.0) gives 0.0. Equal bounds return that bound. A NaN value fails
         * both comparisons and comes back unchanged.
         */
        fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Same rule for Float; an inverted range such as minimum 2f and maximum 1f throws before
         * value is looked at.
         */
        fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * coerceIn(15, 0, 10) returns 10, while coerceIn(7, 0, 10) returns 7 untouched.
         */
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Same clamp for Long; a value equal to a bound passes through because both tests are
         * strict.
         */
        fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Uses the range's own lessThanOrEquals instead of compareTo, so ordering follows the
         * floating-point range's rules. For 0.0..3.0 and value 5.0, 3.0 ≤ 5.0 holds and 5.0 ≤ 3.0
         * does not, so 3.0 is returned. When neither bound test holds, the value passes through.
         */
        fun <T : Comparable<T>> coerceIn(value: T, range: ClosedFloatingPointRange<T>): T {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            // Each bound test pairs a ≤ with a negated ≤, so it fires only when value lies
            // strictly outside; a value equal to a bound falls through.
            if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) {
                return range.start
            }
            return if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) range.endInclusive else value
        }

        /**
         * Encodes input from fromIndex up to, but not including, toIndex. A String goes through
         * String.toByteArray with the encoder's charset, taking a substring only when the slice is
         * not the whole string. Any other CharSequence is wrapped in a CharBuffer and run through
         * the encoder itself.
         */
        fun CharsetEncoder.encodeToByteArray(input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray {
            if (input is String) {
                if (fromIndex == 0 && toIndex == input.length) {
                    return input.toByteArray(charset())
                }
                return input.substring(fromIndex, toIndex).toByteArray(charset())
            }
            // CharsetEncoder.encode resets the encoder and encodes the whole slice, throwing
            // CharacterCodingException when the input cannot be encoded under the encoder's error
            // actions.
            val buffer = encode(CharBuffer.wrap(input, fromIndex, toIndex))
            var bytes: ByteArray? = null
            // Reuse the backing array only when it holds exactly the encoded bytes
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                val array = buffer.array()
                // A backing array of 8 bytes holding 5 encoded bytes has remaining() of 5, so it
                // is not reused and the copy below is made.
                if (array.size == buffer.remaining()) {
                    bytes = array
                }
            }
            if (bytes == null) {
                // Copies exactly remaining() bytes, starting at the buffer's position.
                val copy = ByteArray(buffer.remaining())
                buffer.get(copy)
                return copy
            }
            return bytes
        }

        fun Charset.charsetName(): String = name()

        /**
         * Swaps the ends and negates the step, so 2..5 becomes 5, 4, 3, 2. An empty range like
         * 5..2 gives fromClosedRange(2, 5, -1), which is also empty.
         */
        fun reversed(range: IntRange): IntProgression =
            IntProgression.fromClosedRange(range.last, range.first, -range.step)

        /**
         * Keeps the range's ends and replaces the step, taking its sign from the range's step.
         * step(1..10, 3) yields 1, 4, 7, 10. step(1..10, 4) yields 1, 5, 9, because
         * fromClosedRange trims the last element to the final reachable value.
         */
        fun step(range: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
        }

        /**
         * Builds the half-open range as from..to-1, so until(0, 3) is 0..2 and until(3, 3) is the
         * empty 3..2.
         */
        fun until(from: Int, to: Int): IntRange {
            // For to equal to Int.MIN_VALUE, to - 1 would overflow to Int.MAX_VALUE, so the empty
            // range is returned instead.
            if (to <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(from, to - 1)
        }
    }

    /**
     * The instance members from here on are abstract with no body in this class, so a concrete
     * subclass supplies each one. The companion helpers never call them, since those helpers run
     * without an instance.
     */
    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun toOffsetFraction(position: Int): Float

    abstract fun getStartPosition(): Int

    abstract fun getEndPosition(): Int

    abstract fun getMinPosition(): Int

    abstract fun getMaxPosition(): Int

    abstract fun getViewEdge(view: View): Int

    abstract fun getParentEdge(parent: CoordinatorLayout): Int

    abstract fun getEdgePosition(): Int

    abstract fun isPastThreshold(value: Float): Boolean

    abstract fun isViewBeyondEdge(view: View): Boolean

    abstract fun isSignificantMotion(first: Float, second: Float): Boolean

    abstract fun shouldHideView(view: View, velocity: Float): Boolean

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)
}
