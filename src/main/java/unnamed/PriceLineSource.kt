package unnamed

import kotlinx.serialization.Serializable

/** A series' price line source option, kept as the number the chart reads. */
@Serializable
@JvmInline
value class PriceLineSource(val value: Int)
