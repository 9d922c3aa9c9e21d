package unnamed

/**
 * Outlined string building: (n, s1, s2) gives s1 + n + s2, (a, b, s1, s2, s3) gives
 * s1 + a + s2 + b + s3, a builder with a value appended gives its string.
 */
object StringHelpers {
    @JvmStatic fun concat(a: CharSequence?, b: Any?): String = "$a$b"
    @JvmStatic fun concat(a: CharSequence?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun concat(n: Int, s1: String, s2: String): String = s1 + n + s2
    @JvmStatic fun format(a: Any?, b: Any?, s1: String, s2: String, s3: String): String = s1 + a + s2 + b + s3
    @JvmStatic fun joinWith(prefix: String, sb: CharSequence): String = prefix + sb
    @JvmStatic fun withSize(value: Any?, sb: StringBuilder): String = sb.append(value).toString()
}
