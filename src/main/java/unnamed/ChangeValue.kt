package unnamed

/** A change to the perps limit-price input (DispatchFunction6 case 3; [TextWithDecimals]: text with its decimals). */
interface ChangeValue
