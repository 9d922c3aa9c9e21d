/*
 * Holds an optional token together with its balance and fiat value, both already formatted as
 * strings.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity

data class Balance(
    val token: TokenEntity?,
    val balanceFormatted: String,
    val fiatFormatted: String,
)
