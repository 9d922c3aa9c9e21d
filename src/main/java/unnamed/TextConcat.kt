package unnamed

/** Outlined string building: joins in order; (value, prefix) gives prefix + value. */
object TextConcat {
    @JvmStatic fun concat(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
}
