package unnamed

/** How NumberFormatting rounds an amount (FixedScale, SignificantDigitsRounding...), told apart by type. */
interface RoundingSpec
