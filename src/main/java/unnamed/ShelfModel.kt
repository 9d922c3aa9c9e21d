package unnamed

/**
 * The OHM shelf that BinaryUtils.findOhmAsset builds from an asset list: whether the shelf is shown,
 * whether OHM applies, and the OHM amount (null when blank or absent).
 */
data class ShelfModel(val enabled: Boolean, val ohmEnabled: Boolean, val ohmAmount: String?) {

    /** The asset settings findOhmAsset reads (another class than the serializable AssetInfo). */
    data class AssetInfo(val enabled: Boolean, val ohmEnabled: Boolean, val assets: List<Asset>)

    data class Asset(val symbol: String, val value: String?)

    companion object {
        @JvmField
        val EMPTY = ShelfModel(false, false, null)
    }
}
