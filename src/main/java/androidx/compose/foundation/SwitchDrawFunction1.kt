/*
 * Turns three captured objects and a captured Long into a one-argument callback. invoke casts the
 * captured values and the incoming argument to the types its case expects, then passes them all to
 * one static helper. Case 0 calls BorderModifierNode.e with a content draw scope and case 1 calls
 * PullToRefreshKt.f with a draw scope. Every other index calls MultiParagraph.a with paragraph
 * info. The Long goes into a different argument position for each helper, so the captures must
 * match caseIndex.
 */
package androidx.compose.foundation

import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import functions.Lambda1
import kotlin.jvm.internal.i0
import kotlin.jvm.internal.j0
import kotlin.jvm.internal.l0

/** Single-argument lambda bodies that also capture a [Long]; [caseIndex] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class SwitchDrawFunction1(
    val arg1: Any?,
    val arg2: Any?,
    val longArg: Long,
    val arg3: Any?,
    val caseIndex: Int,
) : Lambda1 {

    /**
     * Fixes caseIndex at 2 and takes the Long first. Its typed parameters ensure that the casts in
     * the paragraph branch succeed.
     */
    constructor(
        longArg: Long,
        arg1: FloatArray,
        arg2: j0,
        arg3: i0,
    ) : this(arg1 as Any?, arg2 as Any?, longArg, arg3 as Any?, 2)

    /**
     * Casts run only when the callback is invoked. A capture whose type does not match its case
     * throws ClassCastException then, not at construction.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val canvasScope = arg1 as Rect
            val fillPaint = arg2 as l0
            val strokePaint = arg3 as ColorFilter
            val contentDrawScope = value as ContentDrawScope
            // The captured Long goes between the fill and the color filter, which differs from its
            // position in the other two branches.
            BorderModifierNode.e(canvasScope, fillPaint, longArg, strokePaint, contentDrawScope)
        }
        1 -> {
            val floatProducer = arg1 as FloatProducer
            val rotationFraction = arg2 as State<*>
            val arrowPath = arg3 as Path
            val drawScope = value as DrawScope
            PullToRefreshKt.f(floatProducer, rotationFraction, longArg, arrowPath, drawScope)
        }
        else -> {
            val ranges = arg1 as FloatArray
            val baseLevel = arg2 as j0
            val l2r = arg3 as i0
            val paragraphInfo = value as ParagraphInfo
            MultiParagraph.a(longArg, ranges, baseLevel, l2r, paragraphInfo)
        }
    }
}
