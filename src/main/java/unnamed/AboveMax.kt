/*
 * An amount limit error that carries the maximum permitted amount as a BigDecimal.
 */
package unnamed

import java.math.BigDecimal

data class AboveMax(
    val max: BigDecimal,
) : AmountLimitError
