/*
 * Serializer for BitcoinTransactionState that maps its properties to element indices 0
 * (confirmations), 1 (hex) and 2 (txid). The descriptor built in init fixes those indices.
 * childSerializers supplies a serializer for each index, and deserialize and serialize both use
 * the same index numbering.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object BitcoinTransactionStateSerializer : GeneratedSerializer<Any?> {
    override val descriptor : SerialDescriptor

    init {
        // The descriptor carries the class's full serial name and three elements, and the order of
        // the following lines fixes the indices 0, 1 and 2 used below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.bitcoin.data.BitcoinTransactionState", this, 3)
        serialDesc.k("confirmations", true)
        serialDesc.k("hex", true)
        serialDesc.k("txid", true)
        descriptor = serialDesc
    }

    override fun childSerializers() : Array<KSerializer<*>> {
        // Order must match the element indices: a Long for confirmations, then Strings for hex and
        // txid.
        return arrayOf(LongSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder : Decoder) : BitcoinTransactionState? {
        val desc = descriptor
        val compositeDecoder = decoder.beginStructure(desc)
        // Records which elements arrived, with bit 1 for confirmations, 2 for hex and 4 for txid;
        // input holding only hex and txid yields 6, which is handed to the constructor with the
        // locals.
        var bitField0 = 0
        // Elements absent from the input stay at 0L or null.
        var localconfirmations = 0L
        var localhex : String? = null
        var localtxid : String? = null
        var serialVersionUID = true
        // Reads elements in whatever order the input gives them until decodeElementIndex returns
        // -1, the end-of-structure marker; a repeated element overwrites the earlier value.
        while (serialVersionUID) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(desc)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            localtxid = compositeDecoder.decodeStringElement(desc, 2)
                            bitField0 = bitField0 or 4
                        } else {
                            // An index the descriptor does not have throws UnknownFieldException.
                            throw UnknownFieldException(decodeElementIndex)
                            return null
                        }
                    } else {
                        localhex = compositeDecoder.decodeStringElement(desc, 1)
                        bitField0 = bitField0 or 2
                    }
                } else {
                    localconfirmations = compositeDecoder.decodeLongElement(desc, 0)
                    bitField0 = bitField0 or 1
                }
            } else {
                serialVersionUID = false
            }
        }
        compositeDecoder.endStructure(desc)
        return BitcoinTransactionState(bitField0, localconfirmations, localhex, localtxid)
    }

    override fun serialize(encoder : Encoder, value : Any?) : Unit {
        // A value of any other type, or null, fails this cast.
        val state = value as BitcoinTransactionState
        val outer = state.txid
        val middle = state.hex
        val inner = state.confirmations
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        // Default values are written only when the format asks for them
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || inner != 0L) {
            compositeEncoder.encodeLongElement(desc, 0, inner)
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || middle != "") {
            compositeEncoder.encodeStringElement(desc, 1, middle)
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || outer != "") {
            compositeEncoder.encodeStringElement(desc, 2, outer)
        }
        compositeEncoder.endStructure(desc)
    }
}
