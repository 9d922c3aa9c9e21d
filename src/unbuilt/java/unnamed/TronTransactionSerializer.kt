/*
 * Serializes TronTransaction with kotlinx.serialization as three elements: ret, raw_data and txID.
 * Deserialization accepts the fields in whatever order the format delivers them. It records each
 * index seen in a bitmask and passes that to TronTransaction's constructor together with the
 * values. Serialization omits ret and txID when they equal an empty list or an empty string,
 * unless the format asks for defaults, while raw_data is always written. The file-level Suppress
 * allows use of internal serialization members such as GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TronTransactionSerializer : GeneratedSerializer<TronTransaction> {

    /**
     * The third argument is the element count, and the addElement flag marks an element as
     * optional, so raw_data is the only required one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronTransaction", this, 3).apply {
            addElement("ret", true)
            addElement("raw_data", false)
            addElement("txID", true)
        }
    /**
     * The order must match descriptor indices 0 to 2, and raw_data's serializer is wrapped as
     * nullable so an explicit null can be read.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TronTransaction.childSerializers[0].value,
        TronRawDataSerializer.nullable,
        String.serializer()
    )
    override fun deserialize(decoder: Decoder): TronTransaction {
        // Bit i set means element i appeared in the input: bit 0 for ret, bit 1 for raw_data and
        // bit 2 for txID. For example, input holding only raw_data and txID yields 0b110, which is
        // 6.
        var bitMask0 = 0
        var field1: List<Result?>? = null
        var field2: TronTransaction.RawData? = null
        var field3: String? = null

        decoder.decodeStructure(descriptor) {
            var shouldContinue = true
            while (shouldContinue) {
                // Loops until DECODE_DONE, and any index other than 0, 1 or 2 throws
                // UnknownFieldException.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Passing the previous field1 as the old value lets a repeated key be
                        // merged or replaced by the list serializer.
                        field1 = decodeSerializableElement(
                            descriptor, 0, TronTransaction.childSerializers[0].value as KSerializer<List<Result?>>, field1
                        )
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        field2 = decodeNullableSerializableElement(
                            descriptor, 1, TronRawDataSerializer, field2
                        )
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        field3 = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0b100
                    }

                    CompositeDecoder.DECODE_DONE -> shouldContinue = false

                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        return TronTransaction(
            bitMask0, field1, field2, field3
        )
    }
    override fun serialize(encoder: Encoder, value: TronTransaction) {
        val field1 = value.ret
        val field2 = value.rawData
        val field3 = value.txId
        encoder.encodeStructure(descriptor) {
            // An empty ret list is skipped unless the format requests default values.
            if (shouldEncodeElementDefault(descriptor, 0) || field1 != emptyList<Result>()) {
                encodeSerializableElement(
                    descriptor, 0, TronTransaction.childSerializers[0].value as KSerializer<List<Result?>>, field1
                )
            }
            // raw_data is written on every call, and a null value is encoded as null.
            encodeNullableSerializableElement(
                descriptor, 1, TronRawDataSerializer, field2
            )
            // An empty txID string is omitted unless the format requests default values.
            if (shouldEncodeElementDefault(descriptor, 2) || field3 != "") {
                encodeStringElement(descriptor, 2, field3)
            }
        }
    }
}
