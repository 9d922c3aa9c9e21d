/*
 * Besides the hash and string steps, holds typed overloads that sit next to the general Any? ones,
 * mappings from ints to MappedKind values and bytes, factories that fill an AppFeatureHub, and a
 * step that records and logs network metrics. When a typed and an Any? overload share a name,
 * Kotlin picks the typed one whenever the argument's static type matches, so which body runs
 * depends on the caller's declared types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.Fragment
import com.google.firebase.perf.util.Timer
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Outlined helpers of the program: steps of generated hashCode() and toString() bodies, random
 * ids, and the errors of generated API clients for bodies and parts they do not encode (callers
 * throw what these return).
 */
object Helpers {

@JvmStatic
fun notImplemented(scope: Scope, holder: ParametersHolder) {
    Intrinsics.f()
    throw NullPointerException()
}

@JvmStatic
fun newUnsupported(s: String, s1: String, s2: String): UnsupportedOperationException {
    s == s1
    // Only s2 reaches the result, as the message, and the exception is returned, not thrown.
    return UnsupportedOperationException(s2)
}

@JvmStatic
fun emptyListOf(o: Any?): ArrayList<Any?> {
    // ResultUtils.throwOnFailure runs on o first, and the empty list is returned only if that call
    // comes back.
    ResultUtils.throwOnFailure(o)
    return ArrayList()
}

@JvmStatic
fun mapKind(i: Int): MappedKind? {
    // ordinalOf results 0 to 3 map to FIRST through FOURTH. Any other result goes to
    // Unreachable.fail(), and null is returned if that call returns.
    val i1 = ComposeErrors.ordinalOf(i)
    if (i1 != 0) {
        if (i1 == 1) {
            return MappedKind.SECOND
        }
        if (i1 == 2) {
            return MappedKind.THIRD
        }
        if (i1 != 3) {
            Unreachable.fail()
        } else {
            return MappedKind.FOURTH
        }
        return null
    }
    return MappedKind.FIRST
}

@JvmStatic
fun mapByte(i: Int): Byte {
    // Maps 1, 2, 3 and 4 to 0, 1, 2 and 5, and every other input throws NullPointerException.
    return when (i) {
        1 -> 0
        2 -> 1
        3 -> 2
        4 -> 5
        else -> throw NullPointerException()
    }
}

@JvmStatic
fun combineHash(i: Int, i1: Int, i2: Int): Int {
    // An Int's hash is its own value, so this is (i1 + i) * i2: combineHash(5, 10, 31) gives 465.
    return (i1 + i.hashCode()) * i2
}

@JvmStatic
fun combineListHash(list: ArrayList<*>, i: Int, i1: Int): Int {
    // Same formula as the Any? overload for a non-null list, and picked whenever the argument is
    // typed as ArrayList.
    return (list.hashCode() + i) * i1
}

@JvmStatic
fun withSource(d: SourceEntry): AppFeatureHub {
    // Builds the hub from the byte 28 and sets its source before handing it out.
    val hub = AppFeatureHub(28.toByte())
    hub.source = d
    return hub
}

@JvmStatic
fun throwNoImpl(): InternalException {
    noImpl()
    return InternalException(0)
}

@JvmStatic
fun newClassCast(entry: Map.Entry<*, *>): ClassCastException {
    // entry.value must be non-null, or !! throws NullPointerException before the
    // ClassCastException is made. The new exception is returned, not thrown.
    entry.value!!
    return ClassCastException()
}

@JvmStatic
fun randomUuid(): String {
    val uuid: String = UUID.randomUUID().toString()
    return uuid
}

@JvmStatic
fun appendLong(l: Long, s: String): String {
    // The prefix s comes first: appendLong(42, "id=") gives "id=42".
    val sb = StringBuilder(s)
    sb.append(l)
    return sb.toString()
}

@JvmStatic
fun appendFragment(fragment: Fragment, s: String, s1: String): String {
    val sb = StringBuilder(s)
    sb.append(fragment)
    sb.append(s1)
    return sb.toString()
}

@JvmStatic
fun appendIntAndStrings(s: String, i: Int, s1: String, s2: String): String {
    // Joins s, i, s1 and s2 in that order: ("n=", 3, ",", "x") gives "n=3,x".
    val sb = StringBuilder(s)
    sb.append(i)
    sb.append(s1)
    sb.append(s2)
    return sb.toString()
}

@JvmStatic
fun appendValue(s: String, n: ObjectIdentifier): String {
    val sb = StringBuilder(s)
    sb.append(n)
    return sb.toString()
}

@JvmStatic
fun appendWrapped(s: String, value: FormattedValue): String {
    val sb = StringBuilder(s)
    sb.append(value)
    return sb.toString()
}

@JvmStatic
fun appendListAndSuffix(s: String, s1: String, list: List<*>): String {
    // s is the prefix and s1 the suffix around the list's text: ("[", "]", [1, 2]) gives "[[1,
    // 2]]".
    val sb = StringBuilder(s)
    sb.append(list)
    sb.append(s1)
    return sb.toString()
}

@JvmStatic
fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
    // Writes into the caller's builder and returns all of its text, not just the two pieces
    // appended here.
    builder.append(s)
    builder.append(c)
    return builder.toString()
}

@JvmStatic
fun buildIntSegments(i: Int, s: String, s1: String): StringBuilder {
    // Returns the builder so callers can keep appending: (3, "size=", " items") starts "size=3
    // items".
    return StringBuilder(s).append(i).append(s1)
}

@JvmStatic
fun concat(s: String, s1: String): StringBuilder {
    return StringBuilder(s).append(s1)
}

@JvmStatic
fun unsupportedIfNotEqual(s: String, s1: String, s2: String): UnsupportedOperationException {
    s.equals(s1)
    return UnsupportedOperationException(s2)
}

@JvmStatic
fun newEmptyList(o: Any): ArrayList<Any?> {
    val list: ArrayList<Any?> = ArrayList()
    return list
}

@JvmStatic
fun newEmptyListFrom(list: List<*>): ArrayList<Any?> {
    // A List argument lands here rather than on the Iterable overload below, and gets an unsized
    // empty list whatever its length.
    return ArrayList()
}

@JvmStatic
fun entryIterator(o: Any): Iterator<*> {
    return (o as Map<*, *>).entries.iterator()
}

@JvmStatic
fun splitAndIterate(s: String, cs: CharArray, lambda: SwitchLambda, map: LinkedHashMap<*, *>): Iterator<*> {
    // The lambda receives the split parts before the iterator is made, so entries it adds to map
    // are seen by the iterator.
    lambda.accept(s.split(*cs))
    return map.entries.iterator()
}

@JvmStatic
fun recordTimer(timer: Timer, metrics: NetworkMetrics, reported: NetworkMetrics) {
    // Hands timer.c() to metrics.recordTime, then logs reported, which need not be the same object
    // as metrics.
    metrics.recordTime(timer.c())
    MetricsLogger.log(reported)
}

@JvmStatic
fun registerStringProvider(s: String, hub: AppFeatureHub, c: Class<*>) {
    hub.setSerialized(c, WalletAuth(s))
}

@JvmStatic
fun putSerialized(s: String, s1: String, map: LinkedHashMap<String, Any?>) {
    // Puts a one-element list holding s under key s1, replacing any earlier value for that key.
    map.put(s1, listOf(s.toString()))
}

@JvmStatic
fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    // This typed overload returns nothing, while the Any? overload below returns the builder for
    // chaining.
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

    // hashCode() step: (hash + value's hash) * multiplier.
    @JvmStatic fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    /**
     * All three aliases forward to the Any? combineHash, where null adds 0: (null, 7, 31) gives
     * 217.
     */
    @JvmStatic fun combineListHash(value: Any?, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)
    @JvmStatic fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)
    @JvmStatic fun listHash(value: Any?, hash: Int, multiplier: Int): Int = combineHash(value, hash, multiplier)

    // toString() pieces.
    @JvmStatic fun appendAll(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = sb.append(a).append(b).append(c).append(d)
    /**
     * Takes any value, so a null list prints as the text null between prefix and suffix.
     */
    @JvmStatic fun appendListAndSuffix(prefix: String, suffix: String, list: Any?): String = prefix + list + suffix
    @JvmStatic fun appendLong(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun appendStringAndChar(sb: StringBuilder, value: Any?, c: Char): String = sb.append(value).append(c).toString()

    /**
     * Presizes to the collection's size, or 10 for a plain Iterable: a 3-element set gives
     * capacity 3. The elements are not copied.
     */
    @JvmStatic fun newEmptyListFrom(list: Iterable<*>): ArrayList<Any?> = ArrayList(if (list is Collection<*>) list.size else 10)

    @JvmStatic fun randomBoundary(): String = java.util.UUID.randomUUID().toString()
    @JvmStatic fun newBoundary(): String = java.util.UUID.randomUUID().toString()

    // A request body of another content type than the client encodes.
    @JvmStatic fun unsupportedBody(contentType: Any?, textType: String, message: String): UnsupportedOperationException = UnsupportedOperationException(message)
    /**
     * contentType and textType are not read, and only message goes into the exception.
     */
    @JvmStatic fun unsupportedIfNotEqual(contentType: Any?, textType: String, message: String): UnsupportedOperationException = UnsupportedOperationException(message)
    // A part or form entry the client does not encode.
    @JvmStatic fun entryFailure(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported entry: $entry")
    @JvmStatic fun unexpectedEntry(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported entry: $entry")
    @JvmStatic fun unsupportedEntry(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported entry: $entry")
    @JvmStatic fun unsupportedPart(entry: Any?): UnsupportedOperationException = UnsupportedOperationException("Unsupported part: $entry")
}
