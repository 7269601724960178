package chars

/**
 * Chars from [first] to [last] in steps of one, the base of [CharRange].
 */
open class CharProgression(start: Char, endInclusive: Char) {
    val first: Char = start

    val last: Char = endInclusive
}
