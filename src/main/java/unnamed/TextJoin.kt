package unnamed

/** Outlined string building: joins in order; surround(n, prefix, suffix) gives prefix + n + suffix. */
object TextJoin {
    @JvmStatic fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
