package unnamed

/**
 * Outlined helpers: hashCode() steps ((hash + value's hash) * multiplier), toString() pieces, the
 * error for a value no encoder takes (callers throw it), and field descriptor properties.
 */
object ListHashing {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun combineList(hash: Int, multiplier: Int, value: Any?): Int = combine(hash, multiplier, value)

    @JvmStatic fun appendValue(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
    // a + b + the closing character.
    @JvmStatic fun joinWith(c: Char, a: Any?, b: Any?): String = "$a$b$c"
    @JvmStatic fun start(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder = StringConcat.begin(a, b, c, d, e)

    @JvmStatic fun asFailure(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun asThrowable(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun encodingError(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun error(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun exceptionFor(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun newException(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun toThrowable(value: Any?): RuntimeException = Errors.noEncoder(value)
    @JvmStatic fun unsupported(value: Any?): RuntimeException = Errors.unsupportedOperation(value)
    @JvmStatic fun unsupportedCall(value: Any?): RuntimeException = Errors.unsupportedOperation(value)

    @JvmStatic fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = Errors.copyOf(map)

    // A Spacer of the given height, then the end of the enclosing node or group (see Errors.spacer).
    @JvmStatic fun bottomSpacer(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, endNode: Boolean) =
        Errors.spacer(modifier, height, composer, endNode)
    @JvmStatic fun endWithSpacer(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, endNode: Boolean) =
        Errors.spacer(modifier, height, composer, endNode)
    @JvmStatic fun verticalSpacer(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, endNode: Boolean) =
        Errors.spacer(modifier, height, composer, endNode)
}
