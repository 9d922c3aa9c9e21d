/*
 * Static helpers for provider selection and encoding; the id lookups scan enum entry lists in
 * order and compare ids exactly, and no helper keeps state between calls.
 */
package unnamed

object ProviderUtils {

    @JvmField
    val firstSet = SharedLambda(9)

    @JvmField
    val secondSet = SharedLambda(10)

    @JvmField
    val thirdSet = SharedLambda(11)

    @JvmField
    val fourthSet = SharedLambda(12)

    @JvmField
    val fifthSet = SharedLambda(13)

    /**
     * Writes every value as 8 little-endian bytes.
     */
    @JvmStatic
    fun toLittleEndianBytes(values: LongArray): ByteArray {
        // Each value takes 8 bytes, lowest byte first: 0x0102 gives 02 01 followed by six zero
        // bytes, and -1 gives eight 0xFF bytes.
        val bytes = ByteArray(values.size * 8)
        var index = 0
        for (value in values) {
            var remaining = value
            var count = 0
            while (count < 8) {
                bytes[index] = remaining.toInt().toByte()
                remaining = remaining shr 8
                count++
                index++
            }
        }
        return bytes
    }

    @JvmStatic
    fun pickOrFirst(
        set: Set<Any?>,
        preferFirst: Any?,
        preferSecond: Any?,
        usedSource: Enum<*>?,
        isSupported: Boolean
    ): Any? {
        // When supported, take preferFirst if the set has it, else preferSecond, else null; return
        // null when that pick is preferFirst while usedSource equals preferSecond, otherwise a
        // non-null usedSource wins over the pick.
        if ( isSupported ) {
            val helpForProvide = when {
                set.contains(preferFirst) -> preferFirst
                set.contains(preferSecond) -> preferSecond
                else -> null
            }

            if (helpForProvide == preferFirst && usedSource == preferSecond) {
                return null
            }
            return if (usedSource == null) helpForProvide else usedSource
        }

        // When unsupported, drop usedSource from the set where SetOps yields a non-null result,
        // then pass what is left to k0.
        var filtered: Iterable<Any?> = set
        if ( usedSource != null ) {
            val remaining = SetOps.without(set, usedSource).z0()
            if (remaining != null) {
                filtered = remaining
            }
        }
        return filtered.k0()
    }

    @JvmStatic
    fun parseDappProvider(value: String): DappProvider {
        // An id matching no entry reaches Logger10.illegalArgument; any failure inside this block
        // makes the result TonConnect.
        val parsed = runCatching {
            val iterator = ListIterators.iteratorOf(DappProvider.allEntries, DappProvider.allEntries)
            var match: DappProvider? = null
            while (iterator.hasNext()) {
                val candidate = iterator.next() as DappProvider
                if (candidate.id == value) {
                    match = candidate
                    break
                }
            }
            match ?: Logger10.illegalArgument("Unknown DappProvider: $value")
        }
        return parsed.getOrDefault(DappProvider.TonConnect)
    }

    @JvmStatic
    fun findSourceKind(value: String?): SourceKind? {
        // Null input or an id matching no entry gives null; otherwise the first entry with that id
        // is returned.
        if (value == null) {
            return null
        }
        val iterator = ListIterators.iteratorOf(SourceKind.allEntries, SourceKind.allEntries)
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            if ((candidate as SourceKind).id == value) {
                return candidate
            }
        }
        return null
    }

    /**
     * Appends the function, wrapped as a LambdaElement, after the existing chain.
     */
    @JvmStatic
    fun withElement(chain: ElementChain, function: (Any?) -> Any?): ElementChain =
        chain.then(LambdaElement(function))
}
