/*
 * A closed char range whose bounds come from the CharProgression base; all empty ranges compare
 * equal and share hash -1.
 */
package chars

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive), ClosedCharRange {
    override val start: Char get() = first
    override val endInclusive: Char get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Example: 'a'..'b' hashes to 31*97+98 = 3105.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * An empty range of values of type Char.
         */
        val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
