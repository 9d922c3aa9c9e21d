/*
 * Groups five theme shapes given by the caller with three fixed shapes read from ShapePresets, and
 * implements equals, hashCode and toString by hand over all eight.
 */
package unnamed

class Shapes(
    val extraSmall: ThemeShape,
    val small: ThemeShape,
    val medium: ThemeShape,
    val large: ThemeShape,
    val extraLarge: ThemeShape,
) {

    /**
     * These three are not constructor parameters, so every instance takes them from ShapePresets
     * when it is created.
     */
    val largeIncreased: ThemeShape = ShapePresets.largeIncreased

    val extralargeIncreased: ThemeShape = ShapePresets.extraLargeIncreased

    val extraExtraLarge: ThemeShape = ShapePresets.extraExtraLarge

    /**
     * Compares all eight shapes field by field and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extralargeIncreased != other.extralargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    /**
     * Folds the same eight fields in with multiplier 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = result * 31 + small.hashCode()
        result = result * 31 + medium.hashCode()
        result = result * 31 + large.hashCode()
        result = result * 31 + extraLarge.hashCode()
        result = result * 31 + largeIncreased.hashCode()
        result = result * 31 + extralargeIncreased.hashCode()
        result = result * 31 + extraExtraLarge.hashCode()
        return result
    }

    /**
     * The string lists largeIncreased before extraLarge, so its order differs from the declaration
     * order.
     */
    override fun toString(): String =
        "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large +
            ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
            ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")"
}
