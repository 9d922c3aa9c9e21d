/*
 * Bundles star-projected payment method, crypto and stablecoin asset lists with a stablecoin
 * network map.
 */
package unnamed

internal data class LayoutResult(
    val paymentMethods: List<*>,
    val cryptoAssets: List<*>,
    val stablecoinAssets: List<*>,
    val stablecoinNetworks: Map<*, *>,
)
