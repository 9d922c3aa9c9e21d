/*
 * Stateless static helpers: two fold one value into a running hash, and three join pieces of
 * toString text onto a prefix or a StringBuilder.
 */
package unnamed

/** Outlined hashCode() steps ((hash + value's hash) * multiplier) and toString() pieces. */
object HashUtil {
    @JvmStatic fun hashString(hash: Int, value: Any?, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    /**
     * Boolean.hashCode is 1231 for true, so hashBoolean(0, 31, true) gives 1231 * 31 = 38161.
     */
    @JvmStatic fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun concatIntString(n: Int, prefix: String): String = prefix + n
    @JvmStatic fun appendStringLongString(sb: StringBuilder, label: String, value: Any?, next: String): StringBuilder = sb.append(label).append(value).append(next)
    @JvmStatic fun appendTail(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
}
