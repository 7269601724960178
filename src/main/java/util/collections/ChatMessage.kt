package util.collections

/**
 * Read side of a name to values map of strings (headers, parameters), as [StringValues] gives it.
 */
interface ChatMessage {
    fun entries(): Set<Map.Entry<String, List<String>>>

    fun isCaseInsensitive(): Boolean

    fun getAll(name: String): List<String>?

    fun forEach(body: (String, List<String>) -> Unit)

    fun getFirst(name: String): String?

    fun isEmpty(): Boolean

    fun names(): Set<String>

    fun hasContentEncoding(): Boolean
}
