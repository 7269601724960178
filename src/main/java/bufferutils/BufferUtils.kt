/*
 * Byte-level helpers over chains of k0 segments: rangeEquals compares an array slice against
 * segment data, readUtf8Line turns a terminator position into a string, and select walks a trie
 * held in d0.o against buffered bytes to pick an option index. rangeEquals and select both move to
 * the next segment through f when a read position reaches c, and resume at that segment's b.
 * select stops once the chain loops back to its head segment.
 */
package bufferutils

import ld.d0
import ld.k0
import ld.l_2
import kotlin.text.Charsets

/**
 * Lowercase hex digits as ASCII bytes, indexed by nibble value 0 to 15.
 */
internal val HEX_DIGITS = "0123456789abcdef".toByteArray()
/**
 * Entry i is the largest value with i decimal digits, e.g. index 3 holds 999; index 0 is -1 and
 * the last index, 19, holds Long.MAX_VALUE.
 */
internal val DECIMAL_LIMITS = longArrayOf(
    -1,
    9,
    99,
    999,
    9999,
    99999,
    999999,
    9999999,
    99999999,
    999999999,
    9999999999,
    99999999999,
    999999999999,
    9999999999999,
    99999999999999,
    999999999999999,
    9999999999999999,
    99999999999999999,
    999999999999999999,
    Long.MAX_VALUE
)

/**
 * Returns true when bytes[bytesOffset until bytesLimit] matches the data starting at segmentPos,
 * crossing into later segments as needed; an empty range is true, and running off the chain throws
 * at the !! on f.
 */
internal fun k0.rangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int
): Boolean {
    var segment: k0? = this
    var segmentPos = segmentPos
    var segmentLimit = segment!!.c
    var segmentData = segment.a

    var i = bytesOffset
    while (i < bytesLimit) {
        if (segmentPos == segmentLimit) {
            segment = segment!!.f!!
            segmentData = segment.a
            segmentPos = segment.b
            segmentLimit = segment.c
        }

        if (segmentData[segmentPos] != bytes[i]) {
            return false
        }

        segmentPos++
        i++
    }

    return true
}

/**
 * newline is the terminator's position; when it is positive and h(newline - 1) equals '\r', the
 * length passed is newline - 1 and two bytes are skipped, so a CRLF pair is dropped; otherwise
 * newline bytes are taken and one is skipped, which is also the path for newline 0.
 */
internal fun l_2.readUtf8Line(newline: Long): String {
    return if (newline > 0 && h(newline - 1) == '\r'.code.toByte()) {
        val result = H(newline - 1, Charsets.UTF_8)
        skip(2)
        result
    } else {
        val result = H(newline, Charsets.UTF_8)
        skip(1)
        result
    }
}

// Returns -2 when the data ran out before a match was decided and selectTruncated is set.
internal fun l_2.select(options: d0, selectTruncated: Boolean): Int {
    // With no head segment nothing can be decided: -2 if truncation is reported, else -1.
    val head = this.n ?: return if (selectTruncated) -2 else -1

    var segment: k0? = head
    var pos = head.b
    var bytes = head.a
    var limit = head.c

    // Each trie node starts with scanOrSelect and a possibleMatch (-1 for none); a negative
    // scanOrSelect of -n is followed by n literal bytes and one next step, a non-negative n by n
    // choice bytes and then n results. A step of 0 or more is a final option index, and a negative
    // step is the negated position of the next node.
    val trie = options.o
    var triePos = 0
    var result = -1

    navigateTrie@ while (true) {
        val scanOrSelect = trie[triePos++]

        val possibleMatch = trie[triePos++]
        if (possibleMatch != -1) {
            result = possibleMatch
        }

        // The data wrapped back to head last round, so only the possibleMatch just read can still
        // count.
        if (segment == null) {
            break
        }

        if (scanOrSelect < 0) {
            // For example, -3 compares the next three input bytes with the three trie entries
            // after triePos.
            val scanByteCount = -1 * scanOrSelect

            val trieLimit = triePos + scanByteCount
            loop@ while (true) {
                val c = bytes[pos++].toInt() and 0xff

                if (c != trie[triePos++]) {
                    return result
                }

                val scanComplete = triePos == trieLimit

                if (pos == limit) {
                    segment = segment!!.f!!
                    pos = segment.b
                    bytes = segment.a
                    limit = segment.c

                    // The segments form a ring, so reaching head again means the data is used up;
                    // mid-scan that leaves the match undecided and exits to the truncation check.
                    if (segment === head) {
                        if (!scanComplete) {
                            break@navigateTrie
                        }

                        segment = null
                    }
                }

                if (scanComplete) {
                    val nextStep = trie[triePos]

                    if (nextStep >= 0) {
                        return nextStep
                    }
                    triePos = -1 * nextStep
                    break@loop
                }
            }
        } else {
            val selectChoiceCount = scanOrSelect

            // A linear search over the choice bytes; the result for choice p sits
            // selectChoiceCount slots later.
            val c = bytes[pos++].toInt() and 0xff
            var p = triePos
            val trieLimit = triePos + selectChoiceCount
            while (p < trieLimit) {
                if (c == trie[p]) {
                    val selectResult = trie[p + selectChoiceCount]

                    triePos = p
                    if (pos == limit) {
                        segment = segment!!.f!!
                        pos = segment.b
                        bytes = segment.a
                        limit = segment.c

                        if (segment === head) {
                            segment = null
                        }
                    }

                    if (selectResult >= 0) {
                        return selectResult
                    }
                    triePos = -1 * selectResult
                    continue@navigateTrie
                }
                p++
            }

            // No choice matched this byte, so the last recorded possibleMatch stands.
            return result
        }
    }

    // Reached only when the data ran out mid-scan; without the flag the last possibleMatch is
    // returned.
    return if (selectTruncated) -2 else result
}
