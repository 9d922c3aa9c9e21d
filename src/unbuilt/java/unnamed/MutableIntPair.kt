package unnamed

/**
 * A mutable pair of nullable [Int]s, printed as `first-second` with `??` for missing values.
 */
internal data class MutableIntPair(var first: Int?, var second: Int?) : IntPairContainer, Copyable {
    /**
     * Returns a separate instance, so updating the copy leaves this pair unchanged.
     */
    override fun copy(): Any = MutableIntPair(first, second)

    override fun updateSecond(value: Int?) {
        second = value
    }

    override fun firstValue(): Int? = first

    override fun updateFirst(value: Int?) {
        first = value
    }

    override fun secondValue(): Int? = second

    /**
     * MutableIntPair(3, null) prints "3-??".
     */
    override fun toString() = "${first ?: "??"}-${second ?: "??"}"
}
