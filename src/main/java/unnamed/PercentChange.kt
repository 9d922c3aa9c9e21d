package unnamed

import java.math.BigDecimal

/**
 * A change of the perps limit-price input to or from a percent (DispatchFunction6 case 3): the value it
 * refers to and its decimals, as DecimalOperation builds it.
 */
data class PercentChange(val decimals: Int, val value: BigDecimal?) : ChangeValue
