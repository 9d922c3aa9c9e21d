package unnamed

/** Outlined string building and array growth. */
object AbiEncoder {
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun joinParts(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    // The builder holding the message, with the class's name appended.
    @JvmStatic fun describe(type: Any?, sb: StringBuilder): String = StringUtils2.appendClassName(type, sb)
    @JvmStatic fun newCapacity(size: Int, numerator: Int, denominator: Int, extra: Int): Int = size * numerator / denominator + extra
}
