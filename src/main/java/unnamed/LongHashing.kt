package unnamed

/** Outlined hashCode() steps: (hash + value's hash) * multiplier. */
object LongHashing {
    @JvmStatic fun addLong(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun hashStep(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
