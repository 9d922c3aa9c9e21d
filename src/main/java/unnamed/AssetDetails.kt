/*
 * Holds an asset's id, preview name, preview image URL and AssetSource as a serializable route
 * with a custom serializer. The extra constructor takes nullable decoded values plus a bitmask of
 * seen fields. The companion checks that mask before any value is unwrapped, and supplies the
 * per-field child serializers.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@Serializable(with = AssetDetailsSerializer::class)
data class AssetDetails(
    @JvmField
    val assetId: String,
    @JvmField
    val previewName: String,
    @JvmField
    val previewImageUrl: String,
    @JvmField
    val from: AssetSource
) : ExchangeRoute {

    // Deserialization constructor: all four fields are required (seen = 15).
    constructor(seen: Int, assetId: String?, previewName: String?, previewImageUrl: String?, from: AssetSource?) :
        this(required(seen, assetId), previewName!!, previewImageUrl!!, from!!)

    companion object {
        @OptIn(InternalSerializationApi::class)
        private fun required(seen: Int, assetId: String?): String {
            // 15 sets the low four bits, one per field in declaration order. For seen = 7 the from
            // bit is clear, 7 and 15 gives 7, and the missing-field exception is thrown before any
            // null is unwrapped.
            if (15 != (seen and 15)) throwMissingFieldException(seen, 15, AssetDetailsSerializer.INSTANCE.descriptor)
            return assetId!!
        }

        /** Indexed by field order: only from (the AssetSource enum) needs one. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<AssetSource>() })
    }
}
