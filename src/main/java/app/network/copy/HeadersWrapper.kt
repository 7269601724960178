/*
 * Presents an HTTP header list as case-insensitive named values. Each call builds fresh
 * collections, so changing them never reaches the headers.
 */
package app.network.copy

import app.http3.HeaderList
import app.values.NamedValues

import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

/**
 * Adapter to implement the [NamedValues] interface around [HeaderList],
 * treating header names case-insensitively.
 */
class HeadersWrapper(@JvmField val headers: HeaderList) : NamedValues {

    /**
     * Names that differ only in case collapse to the first spelling seen, and the set is
     * read-only.
     */
    override fun names(): MutableSet<String> =
        Collections.unmodifiableSet(
            TreeSet<String>(String.CASE_INSENSITIVE_ORDER).apply {
                for (i in 0 until headers.size) {
                    add(headers.name(i))
                }
            }
        )

    /**
     * An absent header gives null, not an empty list.
     */
    override fun getValues(name: String): MutableList<String>? =
        headers.values(name).ifEmpty { null }

    /**
     * Values are grouped under lowercased names in header order, so Accept and accept give one
     * accept entry with two values.
     */
    override fun entries(): MutableSet<MutableMap.MutableEntry<String, MutableList<String>>> =
        TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER).apply {
            for (i in 0 until headers.size) {
                val list = getOrPut(headers.name(i).lowercase(Locale.US)) { ArrayList(2) }
                list.add(headers.value(i))
            }
        }.entries

    override fun isCaseInsensitive(): Boolean = true
}
