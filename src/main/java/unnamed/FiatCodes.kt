package unnamed

import java.util.Currency

/**
 * The fiat currencies the program takes (WalletCurrency.FIAT_CODES, WalletCurrencyUtils): the ISO 4217 codes the
 * runtime knows (the program holds no list of its own), each with its code name, the country (or region) code
 * that is its first two letters and picks its flag ("USD" -> "US", "EUR" -> "EU"), and its name.
 */
object FiatCodes {
    @JvmField
    val codeNames: Map<String, String> = Currency.getAvailableCurrencies().associate { it.currencyCode to it.currencyCode.take(2) }

    /** Whether the code (upper case) is a fiat currency's. */
    @JvmStatic
    fun isSupported(code: String): Boolean = code in codeNames

    /** The currency's name in the device's language ("US Dollar"); the code itself when unknown. */
    @JvmStatic
    fun getName(code: String): String = runCatching { Currency.getInstance(code.uppercase()).displayName }.getOrDefault(code)
}
