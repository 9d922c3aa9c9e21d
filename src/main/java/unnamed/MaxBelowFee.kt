/*
 * A send validation error that carries only an asset symbol string.
 */
package unnamed

data class MaxBelowFee(
    val symbol: String
) : SendValidationError
