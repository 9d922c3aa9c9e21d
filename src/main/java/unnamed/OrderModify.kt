/*
 * Holds the values for changing an existing order under a given scale; triggerPrice may be null.
 */
package unnamed
import unnamed.ItemKind2 as ByteSource

data class OrderModify(
    override val scale: TokenDecimals,
    val orderIndex: Long,
    val baseAmount: Long,
    val positionTied: Boolean,
    val price: Long,
    val triggerPrice: Long?,
    val orderVersion: Long
) : ByteSource()
