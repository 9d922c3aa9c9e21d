package unnamed

/**
 * Suspend lookup of a key in an optional [Links] source. Mode 0 takes (source, key) and
 * asks the source itself; any other mode takes (key, source) and returns the first entry
 * whose key matches.
 */
class StoreLookup(
    private val mode: Byte,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (this.mode) {
            0.toByte() -> {
                // Null source gives null; a non-String key throws ClassCastException.
                val victim = first as Links?
                val char = second as String
                victim?.lookup(char)
            }
            else -> {
                // Argument order is reversed here: key first, then source.
                val char = first as String
                val victim = second as Links?
                victim?.entries?.firstOrNull { it.key == char }
            }
        }
    }
}
