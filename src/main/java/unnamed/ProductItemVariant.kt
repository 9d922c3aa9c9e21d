package unnamed

/** The other picked-product kind DispatchAction hands over (kind 2), by index like ProductItem. */
data class ProductItemVariant(@JvmField val index: Int) : ProductItemBase()
