/*
 * Wraps an optional list of aggregators as a serializable data value with a custom string form.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class AssetCapabilityAggregators2
/**
 * The null default lets decoding succeed when the aggregators field is absent.
 */
constructor(val aggregators: List<AssetCapabilityAggregator>? = null) {
    // Prints the name without the trailing 2.
    override fun toString(): String = "AssetCapabilityAggregators(aggregators=$aggregators)"

    companion object
}
