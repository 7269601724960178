package util.collections

/** Простая пара ключ-значение, как в kotlin */
class KeyValueEntry<K : Any, V : Any>(override val key: K, private var m_value: V) : MutableMap.MutableEntry<K, V> {

    override val value: V get() = m_value


    /**
     * Returns the value just stored.
     */
    override fun setValue(newValue: @Suppress("UNCHECKED_CAST") V): V {
        m_value = newValue
        return newValue
    }

    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == m_value

    /**
     * Sums the key and value hashes with a fixed constant 527, so changing the value through
     * setValue changes the hash.
     */
    override fun hashCode(): Int = 31 * 17 + key.hashCode() + m_value.hashCode()

    override fun toString(): String {
        return "$key=$m_value"
    }
}
