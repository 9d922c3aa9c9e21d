package unnamed

import com.squareup.wire.internal.countNonNull as wireCountNonNull
import com.squareup.wire.internal.immutableCopyOf as wireImmutableCopyOf
import com.squareup.wire.internal.sanitize as wireSanitize

/**
 * Merged helpers of generated proto messages: Wire's internal immutable copy of a repeated field
 * (named for its error message), count of non-null oneof values and sanitized toString().
 */
object ListUtils2 {
    @JvmStatic fun <T> immutableCopyOf(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)
    @JvmStatic fun <T> immutableCopy(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)
    @JvmStatic fun <T> immutableList(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)
    @JvmStatic fun <T> copyOf(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)
    @JvmStatic fun <T> namedList(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)
    @JvmStatic fun <T> prefixed(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)

    @JvmStatic fun countNonNull(a: Any?, b: Any?): Int = wireCountNonNull(a, b)
    @JvmStatic fun countNonNull(a: Any?, b: Any?, c: Any?): Int = wireCountNonNull(a, b, c)
    @JvmStatic fun countNonNull(a: Any?, b: Any?, c: Any?, d: Any?, vararg rest: Any?): Int = wireCountNonNull(a, b, c, d, *rest)

    @JvmStatic fun sanitize(values: List<*>): String = wireSanitize(values.map { it.toString() })
}
