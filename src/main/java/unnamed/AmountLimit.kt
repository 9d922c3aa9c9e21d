package unnamed

/**
 * A bound the ramp screen puts on the entered amount (MinAmount).
 */
interface AmountLimit
