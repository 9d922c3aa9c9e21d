package unnamed

import kotlin.math.max

/**
 * Fixed-point decimal fraction (number of [digits (scale)][scale] after the decimal).
 */
class DecimalFraction(
    /** An integer representing fixed-point value, with the last [scale] digits treated as fraction */
    val value: Int,

    /** Value's number of subsequent digits after decimal, i.e. [scale] */
    val scale: Int
) : Comparable<DecimalFraction> {

    init {
        // A negative scale fails construction with IllegalStateException.
        check(scale >= 0) { "Digits must be non-negative, but was $scale" }
    }

    /** Compare to another [DecimalFraction] */
    override fun compareTo(other: DecimalFraction): Int {
        // Both sides go to the larger scale, so no digits are dropped. For example, (15, 1)
        // against (150, 2) compares 150 with 150.
        val maxScale = max(scale, other.scale)

        return rescale(maxScale)
            .compareTo(other.rescale(maxScale))
    }

    /** Compare to another [DecimalFraction] */
    override fun equals(other: Any?): Boolean {
        return other is DecimalFraction &&
                run {
                    val maxScale = max(scale, other.scale)
                    rescale(maxScale).compareTo(other.rescale(maxScale)) == 0
                }
    }

    override fun hashCode(): Int {
        // Equal values may differ in scale, so hashing is refused. Never use this as a HashMap key
        // or HashSet element.
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    /**
     * Rescales the [value] to the desired [newScale].
     * Returns the number with the same value and exactly [newScale] number of fraction digits.
     */
    fun rescale(newScale: Int): Int = when {
        newScale == scale -> value
        // Scaling down truncates, so (157, 2) at scale 1 gives 15.
        newScale > scale -> value * powersOfTen[newScale - scale]
        else -> value / powersOfTen[scale - newScale]
    }

    /**
     * Returns a string in decimal notation.
     * The intent of this method is to produce a human-readable representation of
     * the fixed-point number with exactly [scale] number of fraction digits.
     *
     * @return string representation of this number in decimal notation
     */
    override fun toString(): String {
        val modulus = powersOfTen[scale]

        // Adding modulus keeps the fraction's leading zeros until the "1" is cut off. For example,
        // (1205, 2) prints "12.05".
        return "${value / modulus}." +
                (value % modulus + modulus).toString()
                    .removePrefix("1")
    }
}
