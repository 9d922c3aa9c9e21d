package unnamed

/** Outlined hashCode() step: (hash + value's hash) * multiplier. */
object ListHashes {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
