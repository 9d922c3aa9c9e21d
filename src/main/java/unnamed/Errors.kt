/*
 * These are one-line helpers with no state, in four groups. The throwing helpers return Nothing.
 * The one-value builders return an exception naming the value's class and leave the throw to the
 * caller. The string pieces either finish a passed StringBuilder or concatenate into a new String,
 * and a hash step and a map copy serve generated hashCode and descriptor code. The spacer family
 * emits a Compose Spacer and then closes the node or replace group the caller opened. Several
 * names share an overload, and a single argument can pick a returning overload over a throwing
 * one.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Outlined helpers of the program: throw helpers (see Unreachable for how the arguments make the
 * message), builders of the error for a value that has no encoder (callers throw what they return),
 * and the string and hash pieces of toString()/hashCode() bodies.
 */
object Errors {
    /**
     * For a single String argument, fail(String) wins over the vararg fail and the fail(Any?)
     * builder, so no cause is looked for.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    /**
     * The vararg fail chains any cause Unreachable.causeOf returns. illegalState, invalidArgument,
     * throwIllegalArgument and the vararg unsupported pass none.
     */
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    /**
     * This exception has no message and no cause.
     */
    @JvmStatic fun failInvalidValue(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun illegal(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args))
    @JvmStatic fun invalidArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args))
    @JvmStatic fun malformed(message: String): Nothing = throw IllegalArgumentException(message)
    /**
     * noWhenBranch and noWhenBranchMatched both throw Kotlin's NoWhenBranchMatchedException
     * without a message.
     */
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)
    /**
     * The message is built as prefix + value + suffix, whatever the argument order, so
     * stateFailure(7, " found", "State ") gives "State 7 found".
     */
    @JvmStatic fun stateFailure(value: Any?, suffix: String, prefix: String): Nothing = throw IllegalStateException(prefix + value + suffix)
    @JvmStatic fun throwIllegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args))
    /**
     * This two-argument unexpectedValue throws. The one-argument unexpectedValue further down only
     * returns an exception.
     */
    @JvmStatic fun unexpectedValue(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    /**
     * This builds the serialization error for an index the descriptor doesn't define, for example
     * "An unknown field for index 5".
     */
    @JvmStatic fun unknownIndex(index: Int): Nothing = throw kotlinx.serialization.SerializationException("An unknown field for index $index")
    @JvmStatic fun unsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(msg(args))

    // The error for a value that no encoder takes; callers throw it.
    @JvmStatic fun create(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun createException(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun encodingError(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun encodingNotSupported(value: Any?): RuntimeException = unsupportedOperation(value)
    @JvmStatic fun error(value: Any?): RuntimeException = noEncoder(value)
    /**
     * This shares its name with the throwing fail overloads but returns. A single non-String
     * argument resolves here, and nothing is thrown unless the caller throws the result.
     */
    @JvmStatic fun fail(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun failure(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun forValue(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun invalidValue(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun newException(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun newFailure(value: Any?): RuntimeException = noEncoder(value)
    /**
     * The text uses the canonical class name. For a null value, or a class with no canonical name
     * such as an anonymous or local class, it ends in "null", so noEncoder(null) gives "Couldn't
     * find encoder for type null".
     */
    @JvmStatic fun noEncoder(value: Any?): RuntimeException =
        IllegalArgumentException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
    @JvmStatic fun notEncodable(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun of(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun toException(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun toThrowable(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun unencodable(value: Any?): RuntimeException = noEncoder(value)
    @JvmStatic fun unexpected(value: Any?): RuntimeException = noEncoder(value)
    /**
     * This single-argument overload returns the noEncoder exception instead of throwing like
     * unexpectedValue(value, prefix).
     */
    @JvmStatic fun unexpectedValue(value: Any?): RuntimeException = noEncoder(value)
    /**
     * A single argument binds to this returning overload rather than the throwing vararg
     * unsupported, so the call site must throw what it gets back.
     */
    @JvmStatic fun unsupported(value: Any?): RuntimeException = unsupportedOperation(value)
    /**
     * The text is the same as noEncoder, but the type is UnsupportedOperationException.
     * encodingNotSupported, unsupported, unsupportedType and unsupportedValue route here, and
     * every other one-value builder routes to noEncoder.
     */
    @JvmStatic fun unsupportedOperation(value: Any?): RuntimeException =
        UnsupportedOperationException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
    @JvmStatic fun unsupportedType(value: Any?): RuntimeException = unsupportedOperation(value)
    @JvmStatic fun unsupportedValue(value: Any?): RuntimeException = unsupportedOperation(value)
    @JvmStatic fun wrap(value: Any?): RuntimeException = noEncoder(value)
    /**
     * The two-argument wrap keeps the given message and cause, unlike the one-value wrap, which
     * describes the value's type.
     */
    @JvmStatic fun wrap(message: String, cause: Throwable): RuntimeException = IllegalStateException(message, cause)

    // Pieces of toString(): the builder gets the value and the closing text.
    @JvmStatic fun appendAndClose(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    /**
     * appendToString, finish and join match appendAndClose. Each changes the passed builder in
     * place and also returns its text.
     */
    @JvmStatic fun appendToString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    /**
     * This builds a new String and leaves sb unchanged; a null value shows as "null".
     */
    @JvmStatic fun concat(sb: CharSequence, value: Any?, suffix: String): String = "$sb$value$suffix"
    @JvmStatic fun finish(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    @JvmStatic fun join(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    /**
     * A null part shows as text, so concat(null, "x") gives "nullx".
     */
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
    /**
     * This returns the builder, not a String, so callers can append more before calling toString.
     */
    @JvmStatic fun concat(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)
    @JvmStatic fun buildPrefix(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = concat(a, b, c, d, e)
    /**
     * The flag is placed between middle and suffix, though it is passed last, so concat("a=", 1,
     * ", b=", ")", true) gives "a=1, b=true)".
     */
    @JvmStatic fun concat(prefix: String, value: Any?, middle: String, suffix: String, flag: Boolean): String =
        prefix + value + middle + flag + suffix
    @JvmStatic fun formatWithBoolean(prefix: String, value: Any?, middle: String, suffix: String, flag: Boolean): String =
        concat(prefix, value, middle, suffix, flag)
    // "[" + fingerprint + "/84'/0'/" + account + "']": the key origin in front of an extended key.
    @JvmStatic fun buildPath(account: Int, open: String, fingerprint: String, path: String, close: String): StringBuilder =
        StringBuilder(open).append(fingerprint).append(path).append(account).append(close)
    // "Unsupported key type: " + the key's class + ".".
    @JvmStatic fun appendKeyClass(key: Any?, sb: StringBuilder, suffix: String): String = sb.append(key?.javaClass).append(suffix).toString()
    /**
     * appendValue, describe and describeKey all call appendKeyClass, which appends the class's
     * toString, such as "class java.lang.String", not the key itself. A null key appends "null".
     */
    @JvmStatic fun appendValue(key: Any?, sb: StringBuilder, suffix: String): String = appendKeyClass(key, sb, suffix)
    @JvmStatic fun describe(key: Any?, sb: StringBuilder, suffix: String): String = appendKeyClass(key, sb, suffix)
    @JvmStatic fun describeKey(key: Any?, sb: StringBuilder, suffix: String): String = appendKeyClass(key, sb, suffix)
    /**
     * A null message is appended as the text "null".
     */
    @JvmStatic fun appendMessage(e: Throwable, sb: StringBuilder): String = sb.append(e.message).toString()

    // Steps of a generated hashCode(): (hash + list's hash) * multiplier.
    @JvmStatic fun combine(hash: Int, multiplier: Int, list: List<*>): Int = (hash + list.hashCode()) * multiplier
    /**
     * mixList equals combine, and int overflow wraps silently. For example, combine(1, 31,
     * listOf(2)) gives (1 + 33) * 31 = 1054.
     */
    @JvmStatic fun mixList(hash: Int, multiplier: Int, list: List<*>): Int = (hash + list.hashCode()) * multiplier

    // The properties of a field descriptor: a fixed copy of the annotation map.
    @JvmStatic fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(HashMap(map))
    /**
     * copyOf takes a snapshot in a HashMap, so later changes to the source don't show and the
     * result rejects writes. Iteration follows the HashMap's order, not the source's.
     */
    @JvmStatic fun <K, V> unmodifiable(map: Map<K, V>): Map<K, V> = copyOf(map)

    // getOrPut of a grouping: a new list stored under the key.
    @JvmStatic fun newListFor(key: String, map: MutableMap<Any?, Any?>): MutableList<Any?> =
        ArrayList<Any?>().also { map[key] = it }

    // The last child of a composable's column: a Spacer of the given height, then the end of the
    // enclosing node (endNode true, a layout's node) or replace group (false).
    @JvmStatic fun spacer(modifier: Modifier, height: Float, composer: Composer, endNode: Boolean) {
        // The height is read as dp and added after the caller's modifier.
        NullableSerializer.Spacer(composer, modifier.height(height.dp))
        // The end call must match what the caller opened before the column. A wrong endNode leaves
        // the composer's group stack unbalanced.
        if (endNode) composer.endNode() else composer.endReplaceGroup()
    }
    /**
     * addSpacer, appendSpacer, divider, verticalSpace and verticalSpacer pass straight to spacer.
     * Even divider draws only a Spacer.
     */
    @JvmStatic fun addSpacer(modifier: Modifier, height: Float, composer: Composer, endNode: Boolean) = spacer(modifier, height, composer, endNode)
    @JvmStatic fun appendSpacer(modifier: Modifier, height: Float, composer: Composer, endNode: Boolean) = spacer(modifier, height, composer, endNode)
    @JvmStatic fun divider(modifier: Modifier, height: Float, composer: Composer, endNode: Boolean) = spacer(modifier, height, composer, endNode)
    @JvmStatic fun verticalSpace(modifier: Modifier, height: Float, composer: Composer, endNode: Boolean) = spacer(modifier, height, composer, endNode)
    @JvmStatic fun verticalSpacer(modifier: Modifier, height: Float, composer: Composer, endNode: Boolean) = spacer(modifier, height, composer, endNode)

    /**
     * This goes straight to Unreachable.messageOf, without the two-value prefix check that
     * ErrorHelper.messageOf applies first.
     */
    private fun msg(args: Array<out Any?>): String? = Unreachable.messageOf(args)
}
