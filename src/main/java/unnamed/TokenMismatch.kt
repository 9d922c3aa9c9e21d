/*
 * Token check result pairing an address's blockchain with the selected token.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity

internal data class TokenMismatch(
    val addressBlockchain: BlockchainType,
    val selectedToken: TokenEntity,
) : TokenCheck
