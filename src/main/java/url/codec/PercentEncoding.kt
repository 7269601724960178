/*
 * Percent-encodes and decodes a range of a string with okio Buffers. Each function first scans for
 * the first code point that needs work, returning the plain substring if there is none. Otherwise
 * it copies the untouched prefix into a Buffer and processes the rest one code point at a time. In
 * encode, encodeSet lists characters to escape, alreadyEncoded keeps existing escapes (checked by
 * isEscapedAt when strict), plusIsSpace escapes '+', and unsafeNonAscii lets non-ASCII through.
 */
package url.codec

import okhttp3.internal.parseHexDigit
import okio.Buffer

internal object PercentEncoding {
    private val HEX_DIGITS: CharArray = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
    )

    fun encode(
        s: String,
        beginIndex: Int = 0,
        endIndex: Int = s.length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean = false,
        unsafeNonAscii: Boolean = false,
    ): String {
        var i = beginIndex
        while (i < endIndex) {
            val codePoint = s.codePointAt(i)
            // A code point passes unchanged when it is printable ASCII (or any non-ASCII with
            // unsafeNonAscii), is not in encodeSet, is not a '%' unless kept as an existing
            // escape, and is not a '+' under plusIsSpace.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unsafeNonAscii) &&
                !encodeSet.contains(codePoint.toChar()) &&
                (codePoint != 37 || (alreadyEncoded && (!strict || isEscapedAt(i, endIndex, s)))) &&
                (codePoint != 43 || !plusIsSpace)
            ) {
                i += Character.charCount(codePoint)
                continue
            }
            // Copy the prefix that needs no encoding, then encode the rest.
            val out = Buffer()
            out.writeUtf8(s, beginIndex, i)
            var pending: Buffer? = null
            while (i < endIndex) {
                val current = s.codePointAt(i)
                // Already-encoded input drops tabs, line feeds, form feeds and carriage returns.
                if (!alreadyEncoded || (current != 9 && current != 10 && current != 12 && current != 13)) {
                    // The form encode set (matched by reference) writes spaces as '+'.
                    if (current == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+")
                    } else if (current == 43 && plusIsSpace) {
                        // With plusIsSpace a literal '+' becomes %2B, but already-encoded input
                        // keeps it as '+'.
                        out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                    } else if (current >= 32 && current != 127 && (current < 128 || unsafeNonAscii) && !encodeSet.contains(current.toChar()) && (current != 37 || (alreadyEncoded && (!strict || isEscapedAt(i, endIndex, s))))) {
                        out.writeUtf8CodePoint(current)
                    } else {
                        // The scratch buffer is created once and reused, since the inner loop
                        // drains it after every code point.
                        if (pending == null) {
                            pending = Buffer()
                        }
                        // Writes the code point as UTF-8, then emits each byte as '%' plus two
                        // uppercase hex digits; for example, 'é' gives bytes 0xC3 0xA9 and so
                        // %C3%A9.
                        pending.writeUtf8CodePoint(current)
                        while (!pending.exhausted()) {
                            val readByte = pending.readByte().toInt()
                            out.writeByte(37)
                            val hexDigits: CharArray = HEX_DIGITS
                            // Masking with 0xff undoes the sign of the read byte before taking the
                            // high nibble: -61 (0xC3) becomes 195, and shifting right by 4 gives
                            // 12, which is 'C'.
                            out.writeByte(hexDigits[(readByte and 0xff) shr 4 and 15].code)
                            out.writeByte(hexDigits[readByte and 15].code)
                        }
                    }
                }
                i += Character.charCount(current)
            }
            return out.readUtf8()
        }
        return s.substring(beginIndex, endIndex)
    }

    /**
     * True when s holds '%' at pos followed by two hex digits, all before limit; "%2F" at pos 0
     * with limit 3 passes, because pos + 2 must be strictly below limit.
     */
    fun isEscapedAt(
        pos: Int,
        limit: Int,
        s: String,
    ): Boolean {
        val lastDigit = pos + 2
        return lastDigit < limit && s[pos] == '%' && s[pos + 1].parseHexDigit() != -1 && s[lastDigit].parseHexDigit() != -1
    }

    /**
     * The scan steps one char at a time, since only '%' and, with plusIsSpace, '+' start the
     * decoding pass.
     */
    fun decode(
        s: String,
        beginIndex: Int = 0,
        endIndex: Int = s.length,
        plusIsSpace: Boolean = false,
    ): String {
        var i = beginIndex
        while (i < endIndex) {
            val c = s[i]
            if (c == '%' || (c == '+' && plusIsSpace)) {
                val out = Buffer()
                out.writeUtf8(s, beginIndex, i)
                while (i < endIndex) {
                    val codePoint = s.codePointAt(i)
                    // A '%' is decoded only when two more chars fit before endIndex and both are
                    // hex; otherwise it is copied literally, so "%zz" stays "%zz" and a trailing
                    // "%4" stays as is.
                    if (codePoint == 37 && i + 2 < endIndex) {
                        val lastDigit = i + 2
                        val high = s[i + 1].parseHexDigit()
                        val low = s[lastDigit].parseHexDigit()
                        if (high != -1 && low != -1) {
                            // Writes the raw byte, so consecutive escapes such as %C3%A9 rebuild
                            // one UTF-8 character when readUtf8 runs.
                            out.writeByte((high shl 4) + low)
                            // The charCount of '%' is 1, so i moves to lastDigit + 1, just past
                            // the second hex digit.
                            i = Character.charCount(codePoint) + lastDigit
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.writeByte(32)
                        i++
                        continue
                    }
                    out.writeUtf8CodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                return out.readUtf8()
            }
            i++
        }
        return s.substring(beginIndex, endIndex)
    }
}
