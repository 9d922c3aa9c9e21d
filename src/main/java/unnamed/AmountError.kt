package unnamed

/** An amount outside the allowed range (BelowMin, AboveMaxAmount, MinimumAmountError...), told apart by type. */
interface AmountError
