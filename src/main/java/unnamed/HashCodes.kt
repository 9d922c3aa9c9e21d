package unnamed

/** Outlined hashCode() steps: (hash + value's hash) * multiplier, with the arguments in the order each takes them. */
object HashCodes {
    private fun step(hash: Int, value: Any?, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun accumulate(value: Any?, hash: Int, multiplier: Int): Int = step(hash, value, multiplier)
    @JvmStatic fun combine(value: Any?, hash: Int, multiplier: Int): Int = step(hash, value, multiplier)
    @JvmStatic fun hashString(hash: Int, value: Any?, multiplier: Int): Int = step(hash, value, multiplier)
    @JvmStatic fun mix(hash: Int, value: Any?, multiplier: Int): Int = step(hash, value, multiplier)
    @JvmStatic fun mixLong(hash: Int, multiplier: Int, value: Any?): Int = step(hash, value, multiplier)
}
