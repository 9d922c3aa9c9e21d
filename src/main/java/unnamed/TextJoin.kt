package unnamed

/** Outlined string building: joins in order; surround(n, s1, s2) gives s1 + n + s2. */
object TextJoin {
    @JvmStatic fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun surround(value: Any?, s1: String, s2: String): String = s1 + value + s2
}
