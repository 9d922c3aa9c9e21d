package unnamed

/**
 * Outlined helpers of the program: steps of generated hashCode() and toString() bodies, random
 * ids, and the errors of generated API clients for bodies and parts they do not encode (callers
 * throw what these return).
 */
object Helpers {
    // hashCode() step: (hash + value's hash) * multiplier.
    @JvmStatic fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
    @JvmStatic fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun combineListHash(value: Any?, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)
    @JvmStatic fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)
    @JvmStatic fun listHash(value: Any?, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)

    // toString() pieces.
    @JvmStatic fun appendAll(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = sb.append(a).append(b).append(c).append(d)
    @JvmStatic fun appendListAndSuffix(prefix: String, suffix: String, list: Any?): String = prefix + list + suffix
    @JvmStatic fun appendLong(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun appendStringAndChar(sb: StringBuilder, value: Any?, c: Char): String = sb.append(value).append(c).toString()
    // prefix + n + suffix, as a builder that goes on with the size.
    @JvmStatic fun buildIntSegments(n: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(n).append(suffix)

    @JvmStatic fun newEmptyListFrom(list: Iterable<*>): ArrayList<Any?> = ArrayList(if (list is Collection<*>) list.size else 10)

    // kotlin-metadata's unsigned annotation arguments (Java can't call their value-class constructors).
    @JvmStatic fun uByteValue(v: Byte) = kotlin.metadata.KmAnnotationArgument.UByteValue(v.toUByte())
    @JvmStatic fun uShortValue(v: Short) = kotlin.metadata.KmAnnotationArgument.UShortValue(v.toUShort())
    @JvmStatic fun uIntValue(v: Int) = kotlin.metadata.KmAnnotationArgument.UIntValue(v.toUInt())
    @JvmStatic fun uLongValue(v: Long) = kotlin.metadata.KmAnnotationArgument.ULongValue(v.toULong())

    @JvmStatic fun randomUuid(): String = java.util.UUID.randomUUID().toString()
    @JvmStatic fun randomBoundary(): String = java.util.UUID.randomUUID().toString()
    @JvmStatic fun newBoundary(): String = java.util.UUID.randomUUID().toString()

    // A request body of another content type than the client encodes.
    @JvmStatic fun unsupportedBody(contentType: Any?, textType: String, message: String): UnsupportedOperationException = UnsupportedOperationException(message)
    @JvmStatic fun unsupportedIfNotEqual(contentType: Any?, textType: String, message: String): UnsupportedOperationException = UnsupportedOperationException(message)
    // A part or form entry the client does not encode.
    @JvmStatic fun entryFailure(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported entry: $entry")
    @JvmStatic fun unexpectedEntry(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported entry: $entry")
    @JvmStatic fun unsupportedEntry(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported entry: $entry")
    @JvmStatic fun unsupportedPart(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported part: $entry")
}
