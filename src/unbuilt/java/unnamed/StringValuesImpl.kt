/*
 * Stores names and their value lists in parallel arrays, indexed by a chained hash table that is
 * built once in the constructor. When case is ignored, keys that differ only in case are first
 * merged in a case-insensitive map, with their value lists appended. Lookups hash a name the way
 * the constructor did, walk that bucket's chain and compare names with the same case rule.
 * Equality and hashCode use the case flag and the ordered entry set.
 */
package unnamed

class StringValuesImpl(map: Map<String, List<String>>, val ignoreCase: Boolean) : HttpHeaders {
    /**
     * Count of distinct stored names; when case is ignored this can be smaller than map.size after
     * merging.
     */
    val size: Int
    val names: Array<String?>
    val values: Array<List<String>?>

    // Hash table: buckets hold the first entry index per slot, next chains entries sharing a slot.
    val buckets: IntArray
    val next: IntArray

    init {
        // Empty input gets zero-length tables; findValues returns on size 0 before it could mask
        // with buckets.size - 1 = -1.
        if (map.isEmpty()) {
            size = 0
            names = arrayOfNulls(0)
            values = arrayOfNulls(0)
            buckets = IntArray(0)
            next = IntArray(0)
        } else if (!ignoreCase) {
            size = map.size
            names = arrayOfNulls(size)
            values = arrayOfNulls(size)
            // Masking with w - 1 needs w to be a power of two; with w = 8, hash 13 lands in slot
            // 5.
            val w = IconComponents.nextPowerOfTwo(size)
            buckets = IntArray(w) { -1 }
            next = IntArray(size) { -1 }
            var i = 0
            for ((key, value) in map.entries) {
                names[i] = key
                // Each value list is copied, so later changes to the caller's lists are not seen
                // here.
                values[i] = value.map { it }
                val h = hashKey(key) and (w - 1)
                // The new entry is prepended to the chain: it points at the old head and then
                // becomes the head.
                next[i] = buckets[h]
                buckets[h] = i
                i++
            }
        } else {
            val t = StrategyMap().apply {
                hashStrategy = StrategyMap.CASE_INSENSITIVE_HASH
                equalityStrategy = StrategyMap.CASE_INSENSITIVE_EQUALITY
                keyStrategy = StrategyMap.CASE_INSENSITIVE_KEY
            }
            for ((key, value) in map.entries) {
                @Suppress("UNCHECKED_CAST")
                val old = t[key] as List<String>?
                if (old != null) {
                    // Keys such as Accept and ACCEPT are combined by appending the later values to
                    // the earlier list.
                    t.putEntry(old + value, key)
                } else {
                    t.putEntry(value, key)
                }
            }
            size = t.entryCount
            names = arrayOfNulls(size)
            values = arrayOfNulls(size)
            val w = IconComponents.nextPowerOfTwo(size)
            buckets = IntArray(w) { -1 }
            next = IntArray(size) { -1 }
            var i = 0
            for ((key, value) in t.entries) {
                names[i] = key
                values[i] = value.map { it }
                val h = hashKey(key) and (w - 1)
                next[i] = buckets[h]
                buckets[h] = i
                i++
            }
        }
    }

    /**
     * When case is ignored, each char is lowercased before the 31-multiplier fold, so "AB" and
     * "ab" hash equally; otherwise String.hashCode is used.
     */
    fun hashKey(name: String): Int {
        if (ignoreCase) {
            var result = 0
            for (char in name) {
                result = 31 * result + char.lowercaseChar().code
            }
            return result
        }
        return name.hashCode()
    }

    fun findValues(name: String): List<String>? {
        if (size == 0) return null
        val h = hashKey(name)
        // This is the same mask as in construction, and the chain ends at -1.
        var index = buckets[h and (buckets.size - 1)]
        while (index >= 0) {
            val item = names[index]
            if (item.equals(name, ignoreCase = ignoreCase)) {
                return values[index]
            }
            index = next[index]
        }
        return null
    }

    override fun isEmpty(): Boolean =
        size == 0

    override fun getAll(name: String): List<String>? =
        findValues(name)

    override fun getFirst(name: String): String? =
        findValues(name)?.firstOrNull()

    override fun hasContentEncoding(): Boolean =
        findValues("Content-Encoding") != null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is HttpHeaders -> false
            // Another HttpHeaders is equal only if its isChunked value matches this ignoreCase
            // flag and the entry sets match.
            ignoreCase != other.isChunked() -> false
            else -> getHeaderEntries() == other.getHeaderEntries()
        }

    override fun hashCode(): Int =
        (ignoreCase.hashCode() * 961) + getHeaderEntries().hashCode()

    /**
     * LinkedHashSet keeps the order in which names were stored during construction.
     */
    override fun getHeaderEntries(): Set<KeyValueEntry> =
        when {
            size == 0 -> emptySet()
            else -> LinkedHashSet<KeyValueEntry>().apply {
                for (i in 0..<size) {
                    add(KeyValueEntry(names[i]!!, values[i]!!))
                }
            }
        }

    override fun isChunked(): Boolean =
        ignoreCase

    override fun forEachHeader(action: (String, List<String>) -> Unit) {
        for (i in 0..<size) {
            action(names[i]!!, values[i]!!)
        }
    }

    /**
     * case=true in this text means that lookups are case-sensitive.
     */
    override fun toString(): String =
        "StringValues(case=${!ignoreCase}) ${getHeaderEntries()}"
}
