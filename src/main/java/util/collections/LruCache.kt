/*
 * Access-ordered LinkedHashMap that loads missing keys through loader. Once size passes maxSize,
 * it drops the least recently used entry and passes its value to onEvict.
 */
package util.collections

class LruCache<K : Any, V : Any>(
    val loader: ( K) -> V,
    val onEvict: (V)->Unit,
    val maxSize: Int
): LinkedHashMap<K, V>(10, 0.75f, true) {
    override fun get(key: K): V {
        // With maxSize 0, nothing is cached or locked, and every call runs loader.
        if (maxSize == 0) {
            return loader(key)
        } else {
            synchronized(this) {
                // put runs removeEldestEntry. With maxSize 2, a third key makes size 3 and evicts
                // the oldest entry.
                return super.get(key) ?: loader(key).also { put(key, it) }
            }
        }
    }
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        return (size > maxSize).also { if(it) onEvict(eldest.value) }
    }

}
