/*
 * Converts between WalletCurrency and CurrencyEntity, using the type "fiat" or "crypto" to pick
 * how a code is resolved back.
 */
@file:JvmName("CurrencyViewModelKt")

package com.peldevex.tonkeeper.ui.screen.settings.currency

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletCurrencyUtils

import unnamed.CurrencyEntity

internal fun WalletCurrency.asCurrencyEntity() = CurrencyEntity(code, name, null, if (fiat) "fiat" else "crypto", null)

internal fun CurrencyEntity.asWalletCurrency(): WalletCurrency? {
    // The check ignores case, so "FIAT" also goes to parseCurrency; any other type goes to
    // findCurrency.
    return if (type.equals("fiat", ignoreCase = true)) {
        WalletCurrencyUtils.parseCurrency(code)
    } else {
        WalletCurrencyUtils.findCurrency(code)
    }
}
