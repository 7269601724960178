/*
 * Holds named lists of strings, such as headers. When caseInsensitive is set, it uses a map that
 * ignores name case. The constructor copies each list, so later changes to the caller's lists
 * don't show here. Reads go straight to the map, and the entry and name sets are returned as
 * read-only views.
 */
package util.collections

import io.ktor.http.HttpHeaders
import io.ktor.util.CaseInsensitiveMap
import java.util.Collections

public open class StringValues(
    val caseInsensitive: Boolean,
    values: Map<String, List<String>>
) : ChatMessage {

    private val valuesMap: MutableMap<String, List<String>> =
        if (caseInsensitive) {
            CaseInsensitiveMap<List<String>>()
        } else {
            mutableMapOf<String, List<String>>()
        }.apply {
            // In a case-insensitive map, names that differ only in case share one key, and the
            // list written last wins.
            values.forEach { (name, items) ->
                this[name] = ArrayList<String>(items.size).apply { addAll(items) }
            }
        }

    /**
     * The view follows the map but rejects changes.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet(valuesMap.entries)

    override fun isCaseInsensitive() = caseInsensitive

    override fun getAll(name: String): List<String>? = valuesMap[name]

    override fun forEach(body: (String, List<String>) -> Unit) {
        valuesMap.forEach { (name, items) -> body(name, items) }
    }

    override fun getFirst(name: String): String? = valuesMap[name]?.firstOrNull()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatMessage) return false

        // Any ChatMessage with the same case flag and entries is equal, whatever its class.
        return caseInsensitive == other.isCaseInsensitive() &&
                entries() == other.entries()
    }

    override fun hashCode(): Int {
        var result = caseInsensitive.hashCode()
        // Multiplying by 961 spreads the flag's hash before the entries hash is added.
        result *= 31 * 31
        result += entries().hashCode()
        return result
    }

    override fun isEmpty(): Boolean = valuesMap.isEmpty()

    override fun names(): Set<String> = Collections.unmodifiableSet(valuesMap.keys)

    /**
     * With a case-sensitive map, only the exact spelling of HttpHeaders.ContentEncoding matches.
     */
    override fun hasContentEncoding(): Boolean =
        valuesMap[HttpHeaders.ContentEncoding] != null

    /**
     * case= prints the opposite of caseInsensitive, so it is true for a case-sensitive map.
     */
    override fun toString(): String = "StringValues(case=${!caseInsensitive}) ${entries()}"
}
