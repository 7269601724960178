/*
 * Iterates chars from first toward last by step, yielding last as the final element; when step's
 * sign points away from last, it starts empty.
 */
package chars

class CharProgressionIterator(first: Char, last: Char, val step: Int) : Iterator<Char> {
    private val finalElement: Int = last.toInt()
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first.toInt() else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        // Reaching last clears hasNext, so one more call throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
