package util.collections

/** Простая пара ключ-значение, как в kotlin */
class KeyValueEntry<K : Any, V : Any>(override val key: K, private var m_value: V) : MutableMap.MutableEntry<K, V> {

    override val value: V get() = m_value


    /**
     * Returns the value that was replaced.
     */
    override fun setValue(newValue: @Suppress("UNCHECKED_CAST") V): V {
        val oldValue = m_value
        m_value = newValue
        return oldValue
    }

    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == m_value

    /**
     * Combines the key and value hashes as Map.Entry specifies, so changing the value through
     * setValue changes the hash.
     */
    override fun hashCode(): Int = key.hashCode() xor m_value.hashCode()

    override fun toString(): String {
        return "$key=$m_value"
    }
}
