/*
 * On each call computes one property of the token, chosen by kind: kinds n and n+6 give the same
 * result for n from 0 to 4. Results cover address checks against fixed addresses, whether the
 * token is native, a display symbol, a WalletCurrency and a token standard.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency

class TokenFieldProvider(val token: TokenEntity, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0, 6 -> WalletHelper.isSameAddressOrTon(token.address, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t")
            1, 7 -> token.address == TokenEntity.NATIVE.address
            // Each ₮ is replaced by T, case-sensitively.
            2, 8 -> token.symbol.replace("₮", "T", ignoreCase = false)
            3, 9 -> {
                // Only the TRON blockchain maps to a TRON chain; every other blockchain becomes
                // TON.
                WalletCurrency(
                    token.symbol,
                    token.name,
                    chain = if (token.blockchain == BlockchainAddress2.TRON) WalletCurrency.Chain.TRON(token.address, token.decimals) else WalletCurrency.Chain.TON(token.address, token.decimals),
                    iconUrl = token.imageUri.toString(),
                    fiat = false,
                    hasExtra = token.extra() != null
                )
            }
            4, 10 -> {
                // Only tokens have a standard; it follows the token's chain.
                if (token.hasContract() || token.isToken()) {
                    // Relies on enum order: ordinal 0 gives JETTON, 1 gives TRC20, any other
                    // throws.
                    when (token.blockchain.ordinal) {
                        0 -> TokenStandard.JETTON
                        1 -> TokenStandard.TRC20
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
            }
            // Kind 5 and any kind outside 0 to 10 test the same address.
            5 -> WalletHelper.isSameAddressOrTon(token.address, "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe")
            else -> WalletHelper.isSameAddressOrTon(token.address, "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe")
        }
    }
}
