/*
 * Packs six one-argument callbacks that each capture a single value into one class. invoke casts
 * the capture and the incoming argument to the types that caseIndex requires, then returns the
 * result of one static helper. The cases cover clicks, marquee drawing, tooltips, border caching,
 * traversal, and scroll state.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import functions.Lambda1
import kotlin.jvm.internal.h0

/** Single-argument lambda bodies capturing one value; [caseIndex] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class SwitchScopeFunction1(
    val arg1: Any?,
    val caseIndex: Int,
) : Lambda1 {
    /**
     * Any index above 4, or negative, runs ScrollState.a. For that branch the argument must be a
     * boxed Float.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> `ClickableNode$createPointerInputNodeIfNeeded$1`.a(arg1 as ClickableNode, value as Offset)
        1 -> MarqueeModifierNode.a(arg1 as ContentDrawScope, value as DrawScope)
        2 -> BasicTooltipKt.f(arg1 as BasicTooltipState, value as DisposableEffectScope)
        3 -> BorderModifierNode.c(arg1 as BorderModifierNode, value as CacheDrawScope)
        // The capture must be an h0 holder and the argument a TraversableNode. A mismatch fails
        // only when the callback is invoked.
        4 -> ClickableKt.a(arg1 as h0, value as TraversableNode)
        else -> ScrollState.a(arg1 as ScrollState, value as Float)
    }
}
