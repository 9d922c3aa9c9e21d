/*
 * Encodes and decodes RawData as a two-element structure: an optional fee_limit at index 0,
 * handled as a BigInteger through AmountSerializer, and a required Long timestamp at index 1. The
 * descriptor is built once in init, and childSerializers lists the element serializers in the same
 * index order. Deserialization accepts the elements in any order, records each one it reads in a
 * bit mask and passes that mask with both values to RawData's constructor. Serialization always
 * writes timestamp and writes fee_limit only when needed.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.ionspin.kotlin.bignum.integer.BigInteger

object TronRawDataSerializer : GeneratedSerializer<RawData> {
    override val descriptor: SerialDescriptor
    
    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronTransaction.RawData", this, 2)
        // The second argument marks optionality: fee_limit may be absent from the input, while
        // timestamp is not optional.
        generatedDescriptor.addElement("fee_limit", true)
        generatedDescriptor.addElement("timestamp", false)
        descriptor = generatedDescriptor
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            AmountSerializer,
            Long.serializer()
        )
    }
    
    override fun deserialize(decoder: Decoder): RawData {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var timestamp = 0L
        var decoding = true
        // Bit 1 is set when fee_limit is read and bit 2 when timestamp is read; input holding only
        // timestamp yields seen 2 and a null feeLimit.
        var seen = 0
        var feeLimit: BigInteger? = null
        while (decoding) {
            val index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index == 1) {
                        timestamp = input.decodeLongElement(descriptor, 1)
                        seen = seen or 2
                    } else {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw UnknownFieldException(index)
                    }
                } else {
                    // The earlier decoded value is passed along, so a repeated fee_limit key is
                    // decoded with the prior value supplied.
                    feeLimit = input.decodeSerializableElement(descriptor, 0, AmountSerializer, feeLimit)
                    seen = seen or 1
                }
            } else {
                decoding = false
            }
        }
        // Called only after DECODE_DONE, closing the structure opened above.
        input.endStructure(descriptor)
        return RawData(seen, timestamp, feeLimit)
    }
    
    override fun serialize(encoder: Encoder, value: RawData) {
        val feeLimit = value.feeLimit
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // fee_limit is written only when it differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 0) || feeLimit != BigInteger.ZERO) {
            output.encodeSerializableElement(descriptor, 0, AmountSerializer, feeLimit)
        }
        // timestamp has no default check and is written every time.
        output.encodeLongElement(descriptor, 1, value.timestamp)
        output.endStructure(descriptor)
    }
}
