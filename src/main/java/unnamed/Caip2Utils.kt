/*
 * Builds the pieces of generated messages' toString(), hashCode() and encoded size, plus plain
 * string joins. The toString helpers each add one string, the name followed by the value, to a
 * parts list the caller owns; string values pass through Wire's sanitize first. The hash helpers
 * fold one field into a running hash that the caller threads from step to step. Nothing is kept
 * between calls: the only effects are appending to a passed list or StringBuilder, and
 * checkRadix's throw.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

/**
 * Outlined helpers of generated proto messages and messages: "name=value" parts of toString()
 * (see ProtoSizes), hashCode() steps, encoded sizes, and message strings. Members that take
 * (value, prefix, suffix) give prefix + value + suffix.
 */
object Caip2Utils {
    /**
     * The name is written with no separator, so it must carry its own "=": "amount=" with 5 gives
     * "amount=5", and a null value gives "amount=null".
     */
    private fun part(value: Any?, name: String, parts: MutableList<in String>) { parts.add(name + value) }
    private fun textPart(value: String?, name: String, parts: MutableList<in String>) {
        // toString() runs before sanitize, so a null string becomes the text "null" and appears as
        // name + "null".
        parts.add(name + com.squareup.wire.internal.sanitize(value.toString()))
    }
    /**
     * This member and the eight below it are part under other names, with the same (value, name,
     * parts) order.
     */
    @JvmStatic fun addBytesEntry(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun addLabeled(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun addLongEntry(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun addLongField(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendBytesField(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendField(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendLabeled(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendLong(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendLongField(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    /**
     * These five go through textPart, so only String? values are sanitized.
     */
    @JvmStatic fun addStringEntry(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    @JvmStatic fun addStringField(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    @JvmStatic fun appendSanitized(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    @JvmStatic fun appendString(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    @JvmStatic fun appendStringField(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    /**
     * These three take the name first and the value second; swapping the two arguments would put
     * the value in front of the name.
     */
    @JvmStatic fun appendInt(name: String, value: Any?, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendLabeledInt(name: String, value: Any?, parts: MutableList<in String>) = part(value, name, parts)
    /**
     * The whole list becomes one part through the list's toString(), for example "tags=" with a
     * and b gives "tags=[a, b]".
     */
    @JvmStatic fun appendListToList(name: String, values: List<*>, parts: MutableList<in String>) = part(values, name, parts)

    /**
     * The value's hash (0 for null) is added before the multiply, so hash 1, multiplier 37 and a
     * value hashing to 5 give (1 + 5) * 37 = 222; Int overflow wraps.
     */
    @JvmStatic fun combineHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    /**
     * The same fold as combineHash.
     */
    @JvmStatic fun hashBytes(hash: Int, multiplier: Int, value: Any?): Int = combineHash(hash, multiplier, value)

    /**
     * Passes all four arguments unchanged to ProtoSizes.plusSizeWithTag.
     */
    @JvmStatic fun plusSizeWithTag(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = ProtoSizes.plusSizeWithTag(value, adapter, tag, size)

    /**
     * concat(3, "[", "]") gives "[3]"; a null value gives "[null]".
     */
    @JvmStatic fun concat(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun concat(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun formatInt(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun indexedMessage(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun wrapNumber(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun withPrefix(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    /**
     * Returns the builder without calling toString(), so the caller can keep appending;
     * appendLast, appendSize and describe finish such a builder.
     */
    @JvmStatic fun newBuilder(a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d)
    @JvmStatic fun appendLast(value: Any?, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
    @JvmStatic fun appendSize(value: Any?, sb: StringBuilder): String = sb.append(value).toString()
    @JvmStatic fun describe(value: Any?, sb: StringBuilder): String = sb.append(value).toString()

    // The stdlib's radix check: the radix, if it is in 2..36.
    @JvmStatic fun checkRadix(radix: Int): Int {
        // 16 is returned unchanged; 1 or 37 throws, with the radix in the message.
        if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range 2..36")
        return radix
    }
}
