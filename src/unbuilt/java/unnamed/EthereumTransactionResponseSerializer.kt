/*
 * Writes and reads EthereumTransactionResponse as a nine-element structure through
 * kotlinx.serialization's composite encoder and decoder. The descriptor fixes element names and
 * indices, and childSerializers gives each index its serializer. serialize and deserialize must
 * use those same indices and serializers. blockNumber alone is added with true. On decoding, a
 * bitmask of the indices seen goes to the constructor along with the raw values, which stay null
 * when absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import com.ionspin.kotlin.bignum.integer.BigInteger

object EthereumTransactionResponseSerializer : PluginSerializer<EthereumTransactionResponse?> {
    override val descriptor: SerialDescriptor =
        StructDescriptorBuilder("com.peldevex.chainkit.chain.ethereum.data.EthereumTransactionResponse", this, 9).apply {
            addElement("blockNumber", true)
            addElement("from", false)
            addElement("gas", false)
            addElement("gasPrice", false)
            addElement("hash", false)
            addElement("input", false)
            addElement("nonce", false)
            addElement("to", false)
            addElement("value", false)
        }

    /**
     * One serializer per index in descriptor order; only index 7, to, is nullable.
     */
    override fun childSerializers(): Array<ValueSerializer<*>> = arrayOf(
        AmountSerializer,
        StringSerializer,
        AmountSerializer,
        AmountSerializer,
        StringSerializer,
        StringSerializer,
        AmountSerializer,
        StringSerializer.nullable,
        StringSerializer,
    )

    override fun serialize(encoder: ValueEncoder, value: EthereumTransactionResponse?) {
        val response = value as EthereumTransactionResponse
        val output = encoder.beginStructure(descriptor)
        // blockNumber is written only when defaults are encoded or it differs from
        // BigInteger.DEFAULT. Every other element is always written.
        if (output.encodeDefaults(descriptor) || response.blockNumber != BigInteger.ZERO) {
            // A zero blockNumber is omitted unless defaults are encoded, so decoding that output
            // leaves blockNumber null and bit 1 of seen clear.
            output.encodeSerializableElement(descriptor, 0, AmountSerializer, response.blockNumber)
        }
        output.encodeStringElement(descriptor, 1, response.from)
        output.encodeSerializableElement(descriptor, 2, AmountSerializer, response.gas)
        output.encodeSerializableElement(descriptor, 3, AmountSerializer, response.gasPrice)
        output.encodeStringElement(descriptor, 4, response.hash)
        output.encodeStringElement(descriptor, 5, response.input)
        output.encodeSerializableElement(descriptor, 6, AmountSerializer, response.nonce)
        // to may be null and goes through the nullable path in either case.
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, response.to)
        output.encodeStringElement(descriptor, 8, response.value)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EthereumTransactionResponse? {
        val reader = decoder.beginStructure(descriptor)
        var from: String? = null
        var blockNumber: BigInteger? = null
        var gas: BigInteger? = null
        var gasPrice: BigInteger? = null
        var hash: String? = null
        var input: String? = null
        var to: String? = null
        var nonce: BigInteger? = null
        var value: String? = null
        // Holds one bit per element index, from 1 for blockNumber up to 256 for value. A full
        // record yields 511; one without blockNumber yields 510.
        var seen = 0
        var reading = true

        while (reading) {
            // -1 marks the end of the structure. An index may repeat, in which case the last value
            // read wins, and for the BigInteger fields the previous value is passed to
            // decodeSerializableElement.
            val index = reader.decodeElementIndex(descriptor)

            when {
                index == -1 -> {
                    reading = false
                }
                index == 0 -> {
                    blockNumber = reader.decodeSerializableElement(descriptor, 0, AmountSerializer, blockNumber)
                    seen = seen or 1
                }
                index == 1 -> {
                    from = reader.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                index == 2 -> {
                    gas = reader.decodeSerializableElement(descriptor, 2, AmountSerializer, gas)
                    seen = seen or 4
                }
                index == 3 -> {
                    gasPrice = reader.decodeSerializableElement(descriptor, 3, AmountSerializer, gasPrice)
                    seen = seen or 8
                }
                index == 4 -> {
                    hash = reader.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                index == 5 -> {
                    input = reader.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                index == 6 -> {
                    nonce = reader.decodeSerializableElement(descriptor, 6, AmountSerializer, nonce)
                    seen = seen or 64
                }
                index == 7 -> {
                    to = reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer, to)
                    seen = seen or 128
                }
                index == 8 -> {
                    value = reader.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                else -> {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw UnknownFieldException(index)
                    return null
                }
            }
        }

        reader.endStructure(descriptor)

        // seen goes first, so the constructor receives which elements arrived together with values
        // that are null when absent.
        return EthereumTransactionResponse(
            seen,
            blockNumber,
            from,
            gas,
            gasPrice,
            hash,
            input,
            nonce,
            to,
            value
        )
    }
}
