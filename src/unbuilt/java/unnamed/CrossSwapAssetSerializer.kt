/*
 * Converts CrossSwapAsset to and from any kotlinx.serialization format as a structure of 13
 * indexed elements. The descriptor is built once in init, and its element order fixes the index
 * that deserialize, serialize and childSerializers each use for a field. Deserialize collects the
 * elements in whatever order the decoder reports them, records which ones arrived in a bit mask,
 * and hands the values and the mask to the CrossSwapAsset constructor. Serialize writes the six
 * required elements unconditionally and each optional element only when the format asks for
 * defaults or the value differs from its skip value. Elements 4, 5 and 8 are handled through
 * CrossSwapAsset.childSerializers, so all three methods depend on that array keeping the same
 * positions.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

/**
 * The object passes itself to the descriptor it builds, so the descriptor and every CrossSwapAsset
 * conversion share this one serializer instance.
 */
object CrossSwapAssetSerializer : GeneratedSerializer<CrossSwapAsset> {
    override val descriptor: SerialDescriptor
    /**
     * The element count of 13 given to the descriptor must match the number of addElement calls.
     * Adding a field means adding its index to the descriptor, childSerializers, deserialize and
     * serialize together.
     */
    init {
        // Element order fixes the indices used by childSerializers, deserialize and serialize. The
        // first six elements are required and the last seven optional.
        val serialDesc = PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapAsset", CrossSwapAssetSerializer, 13)
        // Index 0 corresponds to mask bit 1 in deserialize. Each later index i uses bit 2 to the
        // power i.
        serialDesc.addElement("asset_id", false)
        serialDesc.addElement("symbol", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("decimals", false)
        serialDesc.addElement("chain_family", false)
        serialDesc.addElement("supported_aggregators", false)
        // Index 6 is the first optional element and uses mask bit 64.
        serialDesc.addElement("image", true)
        serialDesc.addElement("stablecoin", true)
        serialDesc.addElement("allowed_counterparts", true)
        serialDesc.addElement("usd_price", true)
        serialDesc.addElement("verified", true)
        serialDesc.addElement("is_scam", true)
        // Index 12 uses bit 4096, so an input carrying all 13 elements gives a mask of 8191.
        serialDesc.addElement("market_cap_usd", true)
        descriptor = serialDesc
    }

    /**
     * Positions must match the element indices. Positions 4, 5 and 8 use the class's own
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Exactly positions 6 to 12 are wrapped as nullable, which matches the optional elements.
        // The required positions 0 to 5 use non-null serializers.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            CrossSwapAsset.childSerializers[4].value,
            CrossSwapAsset.childSerializers[5].value,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            CrossSwapAsset.childSerializers[8].value.nullable,
            DoubleSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            DoubleSerializer.nullable,
        )
    }

    /**
     * Any element that is never read keeps its null or 0 local value and leaves its mask bit
     * clear. Handling a missing required element is left to the constructor, which receives the
     * mask.
     */
    override fun deserialize(decoder: Decoder): CrossSwapAsset {
        val descriptor: SerialDescriptor = CrossSwapAssetSerializer.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // These are the same entries that childSerializers() returns at positions 4, 5 and 8, so
        // decoding uses the same serializers the descriptor reports.
        val childSerializers = CrossSwapAsset.childSerializers
        var isScam: Boolean? = null
        var verified: Boolean? = null
        var usdPrice: Double? = null
        // Held untyped because its serializer comes from the array without a type, and it is cast
        // only at the return.
        var allowedCounterparts: Any? = null
        var marketCapUsd: Double? = null
        var stablecoin: Boolean? = null
        // Bit i is set when element i is read, so the six required fields alone give 63. The mask
        // goes to the constructor with the values.
        var mask = 0
        // Null until index 0 is read. The same holds for symbol, name, chainFamily and the
        // optional locals.
        var assetId: String? = null
        var symbol: String? = null
        var name: String? = null
        // Stays 0 when the decimals element is not read.
        var decimals = 0
        var chainFamily: ChainFamily? = null
        var supportedAggregators: Any? = null
        var image: String? = null
        // Reads until decodeElementIndex returns -1. An index outside 0 to 12 throws
        // UnknownFieldException.
        var reading = 1
        while (reading != 0) {
            // Indices can arrive in any order. A repeated index overwrites the earlier value, and
            // OR-ing the mask keeps its bit set.
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> reading = 0
                0 -> {
                    assetId = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    symbol = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    decimals = input.decodeIntElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    // The value read so far is passed as the previous value.
                    chainFamily = input.decodeSerializableElement(descriptor, 4, childSerializers[4].value, chainFamily) as ChainFamily?
                    mask = mask or 16
                }
                5 -> {
                    supportedAggregators = input.decodeSerializableElement(descriptor, 5, childSerializers[5].value, supportedAggregators) as Any?
                    mask = mask or 32
                }
                6 -> {
                    // An explicit null in the input still sets bit 64, so a present null and an
                    // absent image give different masks.
                    image = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, image) as String?
                    mask = mask or 64
                }
                7 -> {
                    stablecoin = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, stablecoin) as Boolean?
                    mask = mask or 128
                }
                8 -> {
                    // Element 8 uses the nullable form of decoding, unlike element 5, because its
                    // descriptor entry is optional.
                    allowedCounterparts = input.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value, allowedCounterparts) as Any?
                    mask = mask or 256
                }
                9 -> {
                    usdPrice = input.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, usdPrice) as Double?
                    mask = mask or 512
                }
                10 -> {
                    verified = input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, verified) as Boolean?
                    mask = mask or 1024
                }
                11 -> {
                    isScam = input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, isScam) as Boolean?
                    mask = mask or 2048
                }
                12 -> {
                    marketCapUsd = input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer, marketCapUsd) as Double?
                    mask = mask or 4096
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure and runs only after the loop ends
        // normally. An UnknownFieldException skips it.
        input.endStructure(descriptor)
        // Elements 5 and 8 were held as Any? and are cast to lists here.
        return CrossSwapAsset(mask, assetId, symbol, name, decimals, chainFamily, supportedAggregators as List<*>?, image, stablecoin, allowedCounterparts as List<*>?, usdPrice, verified, isScam, marketCapUsd)
    }

    /**
     * Elements are written in index order from 0 to 12, and the decision to write each optional
     * element is made for that element alone.
     */
    override fun serialize(encoder: Encoder, value: CrossSwapAsset) {
        val asset: CrossSwapAsset = value
        val descriptor: SerialDescriptor = CrossSwapAssetSerializer.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers = CrossSwapAsset.childSerializers
        // Required elements are always written.
        output.encodeStringElement(descriptor, 0, asset.assetId)
        output.encodeStringElement(descriptor, 1, asset.symbol)
        output.encodeStringElement(descriptor, 2, asset.name)
        output.encodeIntElement(descriptor, 3, asset.decimals)
        output.encodeSerializableElement(descriptor, 4, childSerializers[4].value, asset.chainFamily)
        output.encodeSerializableElement(descriptor, 5, childSerializers[5].value, asset.supportedAggregators)
        // Unless output.f(descriptor) holds, a null image is left out.
        if (output.shouldEncodeElementDefault(descriptor, 6) || asset.image != null) {
            // When shouldEncodeElementDefault returns true, the element is written even if image
            // is null, so the output carries an explicit null.
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, asset.image)
        }
        // Only false is skipped here, so a null stablecoin is still written as null. The same
        // holds for verified and isScam.
        if (output.shouldEncodeElementDefault(descriptor, 7) || asset.stablecoin != false) {
            // For example, true writes true and null writes null. False is written only when the
            // format asks for defaults.
            output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, asset.stablecoin)
        }
        // Unless output.f(descriptor) holds, null counterparts, usdPrice and marketCapUsd are left
        // out.
        if (output.shouldEncodeElementDefault(descriptor, 8) || asset.allowedCounterparts != null) {
            output.encodeNullableSerializableElement(descriptor, 8, childSerializers[8].value, asset.allowedCounterparts)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || asset.usdPrice != null) {
            // A usdPrice of 0.0 is not null, so it is written.
            output.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, asset.usdPrice)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || asset.verified != false) {
            // Follows the same rule as stablecoin: only a false verified can be left out.
            output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, asset.verified)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || asset.isScam != false) {
            // A null isScam counts as different from false and is therefore written.
            output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, asset.isScam)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || asset.marketCapUsd != null) {
            // Only null is left out, so a market cap of 0.0 is still written.
            output.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer, asset.marketCapUsd)
        }
        // Must come after every element is written, since it closes the structure opened by
        // beginStructure.
        output.endStructure(descriptor)
    }
}
