/*
 * Converts AssetPairRequest to and from a four-element structure, in the same element order for
 * both directions. deserialize reads elements in whatever order the decoder reports them and
 * records each one it reads in a bitmask. It then passes the values and the bitmask to the
 * AssetPairRequest constructor. serialize skips any field that equals its default value unless the
 * format asks for defaults to be written. The initiator element uses the serializer stored in
 * AssetPairRequest.childSerializers at index 2 in all three methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import com.peldevex.bus.core.contract.UtmParameters
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object SwapSerializer : GeneratedSerializer<AssetPairRequest> {
    /**
     * Every element is marked optional, so input may leave out any of them. Indices 0 to 3 match
     * the branches in deserialize and the bits in seenMask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.swap.SwapRoutes.Swap", this, 4).apply {
        addElement("sellAssetId", true)
        addElement("buyAssetId", true)
        addElement("initiator", true)
        addElement("utm", true)
    }

    /**
     * The order must match the descriptor indices: two nullable strings, then the initiator
     * serializer and the UTM serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            AssetPairRequest.childSerializers[2].value as KSerializer<*>,
            UtmParametersSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AssetPairRequest {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val initiatorSerializer = AssetPairRequest.childSerializers
        var sellAssetId: String? = null
        var buyAssetId: String? = null
        var initiator: SourceInput? = null
        var utm: UtmParameters? = null
        // Bit i is set when element i is read. For example, input holding only buyAssetId and utm
        // gives 0x2 or 0x8, which is 0xA.
        var seenMask = 0
        var loop = true
        while (loop) {
            // The decoder returns -1 once no elements are left, which ends the loop. Any index
            // outside 0..3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The current value is passed as the previous value, so a key that appears
                    // twice is decoded again on top of the earlier result.
                    sellAssetId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), sellAssetId)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    buyAssetId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), buyAssetId)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    initiator = composite.decodeSerializableElement(descriptor, 2, initiatorSerializer[2].value as KSerializer<SourceInput>, initiator)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    utm = composite.decodeSerializableElement(descriptor, 3, UtmParametersSerializer, utm)
                    seenMask = seenMask or 0x8
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop so the decoder can finish the structure before the object is
        // built.
        composite.endStructure(descriptor)
        return AssetPairRequest(seenMask, sellAssetId, buyAssetId, initiator, utm)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AssetPairRequest) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val initiatorSerializer = AssetPairRequest.childSerializers
        // Written when the format wants defaults or the value is non-null; otherwise a null
        // sellAssetId is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.sellAssetId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.sellAssetId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.buyAssetId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.buyAssetId)
        }
        // An initiator equal to SourceInput.User is left out unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.initiator != SourceInput.User) {
            composite.encodeSerializableElement(descriptor, 2, initiatorSerializer[2].value as KSerializer<SourceInput>, value.initiator)
        }
        // The same rule as the fields above, written the other way round: utm is written whenever
        // defaults are requested, and otherwise only when it differs from UtmParameters.DEFAULT.
        if (!composite.shouldEncodeElementDefault(descriptor, 3)) {
            val utm = value.utm
            val utmParameters = UtmParameters.DEFAULT
            if (utm != utmParameters) {
                composite.encodeSerializableElement(descriptor, 3, UtmParametersSerializer, value.utm)
            }
        } else {
            composite.encodeSerializableElement(descriptor, 3, UtmParametersSerializer, value.utm)
        }
        composite.endStructure(descriptor)
    }

}
