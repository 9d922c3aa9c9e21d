/*
 * Value-compared key of asset, fiat string, sign-in flag and attempt count.
 */
package unnamed

data class ProvidersKey(val asset: RampAssetDetail, val fiat: String, val signedIn: Boolean, val attempt: Int)
