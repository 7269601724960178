package chars

/**
 * A closed range of chars, bounded by its start and its inclusive end.
 */
typealias ClosedCharRange = ClosedRange<Char>
