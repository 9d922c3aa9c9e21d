package unnamed

/** Outlined hashCode() step: (hash + value's hash) * multiplier. */
object Hashing {
    @JvmStatic fun mix(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
