/*
 * Small stateless helpers that stand in for repeated code: they add encoded field sizes, fold hash
 * codes, build toString and message strings, put JSON numbers and do one multiply-add. Most names
 * are aliases over a few private bodies, so many of these functions behave identically.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Outlined pieces of generated proto messages (encoded sizes, hashCode() steps, the "name=value"
 * parts of toString()), of message strings, of JSON bodies, and the multiply-accumulate step of
 * 256-bit squaring. Members whose first argument is a number and that take (n, prefix, suffix) give prefix + n + suffix.
 */
object ProtoSizes {
    // size + the adapter's encoded size of value with its tag.
    @Suppress("UNCHECKED_CAST")
    private fun sized(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int =
        size + (adapter as ProtoAdapter<Any?>).encodedSizeWithTag(tag, value)
    /**
     * Adds the tagged encoded size onto a running total. The value must be of the adapter's type,
     * since the cast does not check it. Calls chain, for example sizeWithTag(b, STRING, 2,
     * sizeWithTag(a, STRING, 1, unknownSize)).
     */
    @JvmStatic fun sizeWithTag(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = sized(value, adapter, tag, size)
    @JvmStatic fun sizeWithTagLong(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = sized(value, adapter, tag, size)
    @JvmStatic fun sizeOfUint64WithTag(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = sized(value, adapter, tag, size)
    @JvmStatic fun plusSizeWithTag(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = sized(value, adapter, tag, size)
    @JvmStatic fun addEncodedSize(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = sized(value, adapter, tag, size)
    @JvmStatic fun addEncodedSizeWithTag(value: Any?, adapter: ProtoAdapter<*>, tag: Int, size: Int): Int = sized(value, adapter, tag, size)

    // hashCode() step: (hash + value's hash) * multiplier.
    @JvmStatic fun combineHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    /**
     * Same step as combineHash: a null value adds 0, and Int overflow wraps. With hash 17,
     * multiplier 37 and a null value, the result is 629.
     */
    @JvmStatic fun hashField(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    // toString() parts: "name=value" added to the list.
    private fun part(value: Any?, name: String, parts: MutableList<in String>) { parts.add(name + value) }
    /**
     * String values pass through Wire's sanitize before they are joined; a null value first
     * becomes the text "null".
     */
    private fun textPart(value: String?, name: String, parts: MutableList<in String>) {
        parts.add(name + com.squareup.wire.internal.sanitize(value.toString()))
    }
    /**
     * The name carries its own separator, so name "price=" with value 5 adds "price=5".
     */
    @JvmStatic fun addBytes(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun addLong(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun addString(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    @JvmStatic fun appendBytes(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendField(value: Any?, name: String, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendStringField(value: String?, name: String, parts: MutableList<in String>) = textPart(value, name, parts)
    /**
     * Here the name comes first, unlike the other part helpers; the Int is printed as decimal
     * digits.
     */
    @JvmStatic fun addInt(name: String, value: Int, parts: MutableList<in String>) = part(value, name, parts)
    @JvmStatic fun appendInt(name: String, value: Int, parts: MutableList<in String>) = part(value, name, parts)

    // A number field of a JSON body.
    @JvmStatic fun addInt(value: Int, builder: JsonObjectBuilder, key: String) { builder.put(key, value) }
    /**
     * Same as the addInt overload that takes a JsonObjectBuilder; the key comes last.
     */
    @JvmStatic fun putInt(value: Int, builder: JsonObjectBuilder, key: String) { builder.put(key, value) }

    // Messages.
    @JvmStatic fun concat(a: String?, b: Any?, c: String?, d: String?): String = "$a$b$c$d"
    /**
     * Returns the builder rather than a String so the caller can keep appending; the Long is
     * appended as its decimal digits.
     */
    @JvmStatic fun concat(a: String?, b: Any?, c: String?, d: Long): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d)
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun concatParts(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
    @JvmStatic fun startBuilder(a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d)
    @JvmStatic fun startBuilder(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = startBuilder(a, b, c, d).append(e)
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun joinWith(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    /**
     * Null arguments print as "null"; describe(3, "got ", " items") gives "got 3 items".
     */
    @JvmStatic fun describe(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun format(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun formatInt(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun joinMessage(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun surround(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun wrap(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun wrapInt(n: Any?, prefix: String, suffix: String): String = prefix + n + suffix
    // The builder holding the message's start, with value (and suffix) appended.
    @JvmStatic fun buildMessage(value: Any?, sb: StringBuilder): String = sb.append(value).toString()
    /**
     * Appends to the caller's builder itself, so that builder keeps the added text after the call.
     */
    @JvmStatic fun describe(value: Any?, sb: StringBuilder): String = sb.append(value).toString()
    @JvmStatic fun append(value: Any?, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()

    // One step of 256-bit squaring: a * b + carry + word.
    @JvmStatic fun accumulateProduct(a: Long, b: Long, carry: Long, word: Long): Long = a * b + carry + word
}
