/*
 * Pairs one page of MoonPayAsset items with a nullable nextCursor string.
 */
package unnamed

internal data class MoonPayAssetsPage(
    val assets: List<MoonPayAsset>,
    val nextCursor: String?,
)
