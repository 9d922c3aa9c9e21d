/*
 * Amount limit that holds only a lower bound.
 */
package unnamed

import java.math.BigDecimal

data class MinAmount(val min: BigDecimal) : AmountLimit
