/*
 * Static string and hash helpers for Java callers. Some append to a builder they are given and
 * return either that builder, so callers can keep appending, or its finished string. Others build
 * a new string or builder from their arguments. Both appends and templates print a null argument
 * as the text null, so no method here rejects null.
 */
package unnamed

/**
 * Outlined helpers: toString() and message pieces, hashCode() steps ((hash + value's hash) *
 * multiplier), boundaries, and the errors of generated API clients for bodies and parts they do
 * not encode (callers throw what these return).
 */
object StringBuilders {
    @JvmStatic fun appendAll(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = sb.append(a).append(b).append(c).append(d)
    /**
     * Returns the finished string, not the builder, but the builder passed in keeps the appended
     * value and char as well; finish below does the same.
     */
    @JvmStatic fun appendStringAndChar(sb: StringBuilder, value: Any?, c: Char): String = sb.append(value).append(c).toString()
    @JvmStatic fun finish(sb: StringBuilder, value: Any?, c: Char): String = sb.append(value).append(c).toString()
    @JvmStatic fun concat(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun joinValue(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun format(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun statusMessage(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    /**
     * Returns the live builder so the caller can keep appending; e.g. of("a", 1, 'b') holds "a1b".
     */
    @JvmStatic fun of(a: Any?, b: Any?, c: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c)
    @JvmStatic fun start(a: Any?): StringBuilder = StringBuilder().append(a)
    @JvmStatic fun create(): StringBuilder = StringBuilder()
    /**
     * Delegates to StringConcat.begin, which appends the five arguments in order to a new builder.
     */
    @JvmStatic fun start(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = StringConcat.begin(a, b, c, d, e)
    // prefix + n + middle + x, as a builder.
    @JvmStatic fun startPair(prefix: String, middle: String, x: Any?, n: Any?): StringBuilder = StringBuilder(prefix).append(n).append(middle).append(x)

    /**
     * Adds the value's hash, or 0 for null, to the running hash and then multiplies; e.g. hash 1,
     * value hash 5, multiplier 31 gives (1 + 5) * 31 = 186. Int overflow wraps without error.
     */
    @JvmStatic fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /**
     * A new random UUID string on every call.
     */
    @JvmStatic fun newBoundary(): String = java.util.UUID.randomUUID().toString()

    @JvmStatic fun bodyFailure(contentType: Any?, textType: String, message: String): UnsupportedOperationException = UnsupportedOperationException(message)
    @JvmStatic fun unsupportedBody(contentType: Any?, textType: String, message: String): UnsupportedOperationException = UnsupportedOperationException(message)
    /**
     * Returns whatever Helpers.unsupportedPart builds for the entry, without throwing it.
     */
    @JvmStatic fun partFailure(entry: Any?): UnsupportedOperationException = Helpers.unsupportedPart(entry)
    @JvmStatic fun unsupportedPart(entry: Any?): UnsupportedOperationException = Helpers.unsupportedPart(entry)
    @JvmStatic fun unsupportedEntry(entry: Any?): UnsupportedOperationException = Helpers.unsupportedEntry(entry)
}
