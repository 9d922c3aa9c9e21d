package unnamed

/**
 * One row in the buy-crypto provider list: the provider's [name] and whether
 * the user may switch to it.
 */
internal data class BuyCryptoProviderLine(val name: String?, val switchable: Boolean, val failed: Boolean)
