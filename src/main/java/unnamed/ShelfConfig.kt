/*
 * Serializable description of one market list shelf: key, title, layout, source, see-all flag and
 * optional items of contextually serialized type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ShelfConfig(
    val key: MarketListKey,
    val title: String,
    val type: ShelfLayout,
    val source: String,
    val seeAll: ShelfFlag,
    val items: List<@kotlinx.serialization.Contextual Any?>? = null,
) {
    /**
     * Secondary constructor that fixes the layout to grid and the source to "mock".
     */
    constructor(
        key: MarketListKey,
        title: String,
        seeAll: ShelfFlag,
        items: List<*>?,
    ) : this(key, title, ShelfLayout.grid, "mock", seeAll, items)
}
