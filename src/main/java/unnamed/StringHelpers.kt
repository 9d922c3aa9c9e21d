package unnamed

/**
 * Outlined string building: (n, prefix, suffix) gives prefix + n + suffix, (a, b, prefix, middle, suffix) gives
 * prefix + a + middle + b + suffix, a builder with a value appended gives its string.
 */
object StringHelpers {
    @JvmStatic fun concat(a: CharSequence?, b: Any?): String = "$a$b"
    @JvmStatic fun concat(a: CharSequence?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun concat(n: Int, prefix: String, suffix: String): String = prefix + n + suffix
    @JvmStatic fun format(a: Any?, b: Any?, prefix: String, middle: String, suffix: String): String = prefix + a + middle + b + suffix
    @JvmStatic fun joinWith(prefix: String, sb: CharSequence): String = prefix + sb
    @JvmStatic fun withSize(value: Any?, sb: StringBuilder): String = sb.append(value).toString()
}
