/*
 * Forwards a one-argument call to one of two animation callbacks, passing the four captured values
 * and the call argument in a fixed order.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import eb.c0_2
import kotlin.jvm.internal.h0
import kotlin.jvm.internal.i0

/**
 * One-argument action that forwards its captured values to the animation callback selected by [n].
 */
class a_2(
    val o: Any?,
    val p: Any?,
    val q: Any?,
    val r: Any?,
    val n: Int
) : ta.b_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only n == 0 takes the Animatable path; every other n, not just 1, takes the
        // InfiniteTransition branch.
        return if (this.n == 0) {
            `Animatable$runAnimation$2`.b(o as Animatable<Any?, *>, p as AnimationState<Any?, *>, q as ta.b_2<Any?, Unit?>, r as h0, p1 as AnimationScope<Any?, *>)
        } else {
            `InfiniteTransition$run$1$1`.c(o as MutableState<Long>, p as InfiniteTransition, q as i0, r as c0_2, p1 as Long)
        }
    }
}
