package random.base

import kotlin.random.Random

/**
 * A [Random] that draws every value from the [java.util.Random] that [random] returns.
 */
abstract class RandomProvider : Random() {
    abstract fun random(): java.util.Random

    /** The upper [bitCount] bits of the next int, or 0 for a bit count of 0. */
    override fun nextBits(bitCount: Int): Int = random().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
