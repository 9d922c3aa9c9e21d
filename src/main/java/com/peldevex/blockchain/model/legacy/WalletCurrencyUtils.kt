/*
 * Resolves symbols and strings into WalletCurrency values and derives display data from them.
 * Known crypto symbols map to fixed constants, and token constants are tried through their matches
 * method. Remaining codes become fiat currencies built by createFiatCurrency from FiatCodes data.
 */
package com.peldevex.blockchain.model.legacy

import unnamed.CountryFlags
import unnamed.FiatCodes
import unnamed.StringUtils
import kotlinx.serialization.KSerializer

object WalletCurrencyUtils {

    /**
     * Returns "" when name is blank or equals symbol ignoring case, as with ("TON", "ton").
     * Otherwise it passes symbol, "_" and name to StringUtils.join.
     */
    fun joinDistinct(symbol: String, name: String): String {
        return if (symbol.equals(name, ignoreCase = true) || name.isBlank()) {
            ""
        } else {
            StringUtils.join(symbol, "_", name)
        }
    }

    fun createFiatCurrency(symbol: String): WalletCurrency {
        val name = FiatCodes.getName(symbol)
        // The lookup uses the uppercased symbol and falls back to "", while the symbol itself is
        // stored exactly as passed.
        val codeName = FiatCodes.codeNames[symbol.uppercase()] ?: ""
        val chain = WalletCurrency.Chain.FIAT(codeName)
        return WalletCurrency(
            symbol = symbol,
            name = name,
            chain = chain,
            isFiat = true,
            isCustom = false
        )
    }

    fun parseCurrency(string: String?): WalletCurrency? {
        if (string == null) return null
        // " usd " becomes "USD" before the support check; unsupported input yields null, just as
        // null input does.
        val normalized = string.trim().uppercase()
        return if (WalletCurrency.FIAT_CODES.isSupported(normalized)) {
            createFiatCurrency(normalized)
        } else {
            null
        }
    }

    fun WalletCurrency.getIconResId(): Int? {
        val fiatChain = chain as? WalletCurrency.Chain.FIAT
        // Fiat flags are checked first, then FEATURED_TOKEN, then any symbol containing "USDT".
        // The featured token therefore keeps its own value even if its symbol contains USDT.
        return when {
            fiatChain != null -> CountryFlags.getFlagResId(fiatChain.code)
            this == WalletCurrency.FEATURED_TOKEN -> 2131231338
            symbol.contains("USDT", ignoreCase = true) -> 2131231344
            else -> {
                when (this) {
                    WalletCurrency.TON -> 2131231181
                    WalletCurrency.BTC -> 2131231079
                    WalletCurrency.ETH -> 2131231141
                    else -> null
                }
            }
        }
    }

    fun findCurrency(symbol: String?): WalletCurrency? {
        // Only the exact string "US" is redirected; " us" goes on to normal handling.
        if (symbol == "US") {
            return findCurrency("USD")
        }
        if (symbol.isNullOrBlank()) {
            return null
        }
        val normalized = symbol.trim().uppercase()
        when (normalized) {
            "TON", "GRAM" -> return WalletCurrency.TON
            "BTC" -> return WalletCurrency.BTC
            "ETH" -> return WalletCurrency.ETH
        }
        // Token matching receives the raw symbol, not the trimmed and uppercased one.
        if (WalletCurrency.PRIMARY_TOKEN.matches(symbol)) {
            return WalletCurrency.PRIMARY_TOKEN
        }
        if (WalletCurrency.SECONDARY_TOKEN.matches(symbol)) {
            return WalletCurrency.SECONDARY_TOKEN
        }
        if (WalletCurrency.TERTIARY_TOKEN.matches(symbol)) {
            return WalletCurrency.TERTIARY_TOKEN
        }
        // Anything left counts as fiat only if FiatCodes has a non-empty name for it.
        val hasFiatName = (FiatCodes.codeNames[normalized.uppercase()] ?: "").isNotEmpty()
        return if (hasFiatName) {
            createFiatCurrency(normalized)
        } else {
            null
        }
    }

    fun serializer(): KSerializer<WalletCurrency> = WalletCurrencySerializer

}
