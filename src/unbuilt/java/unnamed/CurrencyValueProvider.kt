/*
 * Derives one value from a wallet currency on each call, and the mode fixed at construction picks
 * which value. It can be a token standard, a network label, an icon resource, a chain code, a
 * chain or symbol name, a prefixed key, or a TON address. Modes 8 to 14 repeat 0 to 6. Any other
 * value outside 0 to 14 behaves like 7. Each call reads the currency again and stores nothing.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/**
 * Computes one attribute of [currency]; [mode] selects which one.
 */
class CurrencyValueProvider(
    val currency: WalletCurrency,
    val mode: Byte,
) : Function0<Any?> {
    /**
     * The byte is widened to Int, so negative modes also reach the else branch.
     */
    override fun invoke(): Any? = when (mode.toInt()) {
        0 -> {
            val chain = currency.chain
            // Only tokens get a standard. Non-tokens, and tokens on BTC or FIAT, yield null.
            if (currency.isToken) {
                // This when has no else, so it must name every chain subtype; an Unknown chain
                // named "foo" yields UnknownToken("FOO").
                when (chain) {
                    is WalletCurrency.Chain.TON -> TokenStandard.JETTON
                    is WalletCurrency.Chain.TRON -> TokenStandard.TRC20
                    is WalletCurrency.Chain.ETHEREUM,
                    is WalletCurrency.Chain.ETC,
                    -> TokenStandard.ERC20
                    is WalletCurrency.Chain.BNB -> TokenStandard.BEP20
                    is WalletCurrency.Chain.Solana -> TokenStandard.SPL
                    is WalletCurrency.Chain.Unknown -> UnknownToken(chain.name.uppercase())
                    is WalletCurrency.Chain.BTC,
                    is WalletCurrency.Chain.FIAT,
                    -> null
                }
            } else {
                null
            }
        }
        1 -> {
            val namedValue = currency.namedValue()
            // The currency's named value wins first. Without one, an Unknown chain gives its own
            // name, FIAT gives null, and every other chain gives "native".
            when {
                namedValue != null -> namedValue.value
                currency.chain is WalletCurrency.Chain.Unknown -> (currency.chain as WalletCurrency.Chain.Unknown).name
                currency.chain is WalletCurrency.Chain.FIAT -> null
                else -> "native"
            }
        }
        2 -> WalletCurrency.getIconResId(currency)
        3 -> {
            // Non-FIAT chains qualify, except that a TON currency qualifies only as a stablecoin.
            if ((currency.isStablecoin() || currency.chain !is WalletCurrency.Chain.TON) && currency.chain !is WalletCurrency.Chain.FIAT) {
                // The code is uppercased before the case-sensitive replace, so a code of "tron"
                // becomes "TRON" and then "TRC20".
                currency.chain.code.uppercase().replace("TRON", "TRC20", false)
            } else {
                null
            }
        }
        // ETHEREUM, Solana, BTC, FIAT and Unknown all fall through to the currency symbol.
        4 -> when (val chain = currency.chain) {
            is WalletCurrency.Chain.TON -> chain.name
            is WalletCurrency.Chain.TRON -> chain.name
            is WalletCurrency.Chain.ETC -> chain.name
            is WalletCurrency.Chain.BNB -> chain.name
            else -> currency.symbol
        }
        5 -> currency.symbol
        6 -> {
            val chain = currency.chain
            val symbol = currency.symbol
            // Branch order matters: a FIAT stablecoin gets "fiat:", and a TON stablecoin gets
            // "stablecoin:" rather than a TON key.
            when {
                chain is WalletCurrency.Chain.FIAT -> "fiat:$symbol"
                currency.isStablecoin() -> "stablecoin:$symbol"
                // A TON currency with symbol "GRAM" gets "crypto:TON" with no address, while any
                // other TON currency gets its address appended.
                chain is WalletCurrency.Chain.TON && symbol == "GRAM" -> "crypto:TON"
                chain is WalletCurrency.Chain.TON -> "crypto:TON:${currency.address()}"
                else -> "crypto:$symbol"
            }
        }
        // Only TON currencies return an address here; every other chain returns the symbol.
        7 -> if (currency.chain is WalletCurrency.Chain.TON) currency.address() else currency.symbol
        // Same mapping as mode 0, so a change to either branch has to be repeated in the other.
        8 -> {
            if (currency.isToken) {
                when (val chain = currency.chain) {
                    is WalletCurrency.Chain.TON -> TokenStandard.JETTON
                    is WalletCurrency.Chain.TRON -> TokenStandard.TRC20
                    is WalletCurrency.Chain.ETHEREUM,
                    is WalletCurrency.Chain.ETC,
                    -> TokenStandard.ERC20
                    is WalletCurrency.Chain.BNB -> TokenStandard.BEP20
                    is WalletCurrency.Chain.Solana -> TokenStandard.SPL
                    is WalletCurrency.Chain.Unknown -> UnknownToken(chain.name.uppercase())
                    is WalletCurrency.Chain.BTC,
                    is WalletCurrency.Chain.FIAT,
                    -> null
                }
            } else {
                null
            }
        }
        // Same fallback order as mode 1.
        9 -> {
            val namedValue = currency.namedValue()
            when {
                namedValue != null -> namedValue.value
                currency.chain is WalletCurrency.Chain.Unknown -> (currency.chain as WalletCurrency.Chain.Unknown).name
                currency.chain is WalletCurrency.Chain.FIAT -> null
                else -> "native"
            }
        }
        10 -> WalletCurrency.getIconResId(currency)
        // Same rule as mode 3; for example, a non-stablecoin on TON gives null.
        11 -> {
            if ((currency.isStablecoin() || currency.chain !is WalletCurrency.Chain.TON) && currency.chain !is WalletCurrency.Chain.FIAT) {
                currency.chain.code.uppercase().replace("TRON", "TRC20", false)
            } else {
                null
            }
        }
        12 -> when (val chain = currency.chain) {
            is WalletCurrency.Chain.TON -> chain.name
            is WalletCurrency.Chain.TRON -> chain.name
            is WalletCurrency.Chain.ETC -> chain.name
            is WalletCurrency.Chain.BNB -> chain.name
            else -> currency.symbol
        }
        13 -> currency.symbol
        // Same key scheme as mode 6; a BTC currency with symbol "BTC" gives "crypto:BTC".
        14 -> {
            val chain = currency.chain
            val symbol = currency.symbol
            when {
                chain is WalletCurrency.Chain.FIAT -> "fiat:$symbol"
                currency.isStablecoin() -> "stablecoin:$symbol"
                chain is WalletCurrency.Chain.TON && symbol == "GRAM" -> "crypto:TON"
                chain is WalletCurrency.Chain.TON -> "crypto:TON:${currency.address()}"
                else -> "crypto:$symbol"
            }
        }
        else -> if (currency.chain is WalletCurrency.Chain.TON) currency.address() else currency.symbol
    }
}
