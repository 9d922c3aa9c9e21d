/*
 * Converts UnspentOutput values to and from any kotlinx.serialization format through a
 * seven-element descriptor. deserialize reads elements in whatever order the decoder yields them,
 * keeps the last value read for each and records which were present in a bitmask, then hands
 * values and mask to the UnspentOutput constructor. serialize writes the same indices but skips
 * fields still at their default unless the encoder asks for defaults. The inscriptions element
 * uses the serializer at index 5 of UnspentOutput.childSerializers on both paths, and amounts go
 * through AmountSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.ionspin.kotlin.bignum.integer.BigInteger

@OptIn(InternalSerializationApi::class)
public object UnspentOutputSerializer : GeneratedSerializer<UnspentOutput> {
    /**
     * Element order fixes indices 0 to 6, which deserialize, serialize and childSerializers all
     * rely on. Reordering breaks all three.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.bitcoin.data.UnspentOutput", this, 7).apply {
            addElement("address", isOptional = true)
            addElement("txid", isOptional = true)
            addElement("value", isOptional = true)
            addElement("vout", isOptional = true)
            addElement("path", isOptional = true)
            addElement("inscriptions", isOptional = true)
            addElement("confirmations", isOptional = true)
        }

    /**
     * Returns one serializer per descriptor index in the same order; confirmations is the only
     * nullable entry, matching the decodeNullableSerializableElement call in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            AmountSerializer,
            Int.serializer(),
            String.serializer(),
            UnspentOutput.childSerializers[5].value,
            Long.serializer().nullable,
        )
    }

    /**
     * Fields never read keep their initial null or 0; an empty structure therefore reaches the
     * constructor with seen = 0 and every reference argument null.
     */
    override fun deserialize(decoder: Decoder): UnspentOutput {
        var address: String? = null
        var txid: String? = null
        var amount: BigInteger? = null
        // vout is the only primitive field, so it starts at 0 instead of null; a missing vout and
        // an explicit 0 differ only in the 8 bit of seen.
        var vout = 0
        var path: String? = null
        var inscriptions: List<Inscription?>? = null
        var confirmations: Long? = null
        // Bit i is set when element i is read and is passed to UnspentOutput with the values. For
        // example, reading only address and vout gives 1 or 8 = 9.
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        // Only element 5 looks up its serializer here; every other element uses a fixed
        // serializer.
        val serializers = UnspentOutput.childSerializers
        var reading = true
        while (reading) {
            // -1 marks the end of the structure. Any index outside 0 to 6 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                (-1) -> {
                    reading = false
                }
                0 -> {
                    address = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    txid = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current amount is passed as the previous value, so a repeated element is
                    // decoded over the earlier one; seen stays unchanged on the repeat because
                    // or-ing 4 again has no effect.
                    amount = input.decodeSerializableElement(descriptor, 2, AmountSerializer, amount) as BigInteger?
                    seen = seen or 4
                }
                3 -> {
                    vout = input.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    path = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    // The array entry is read through .value each time, and the result is cast
                    // because the array holds untyped serializers.
                    inscriptions = input.decodeSerializableElement(descriptor, 5, serializers[5].value, inscriptions) as List<Inscription?>?
                    seen = seen or 32
                }
                6 -> {
                    // Decoded as nullable, so an explicit null is accepted for confirmations.
                    confirmations = input.decodeNullableSerializableElement(descriptor, 6, Long.serializer(), confirmations) as Long?
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input with only txid and value gives seen = 2 or 4 = 6, with address, path,
        // inscriptions and confirmations null and vout 0.
        return UnspentOutput(seen, address, txid, amount, vout, path, inscriptions, confirmations)
    }

    override fun serialize(encoder: Encoder, value: UnspentOutput) {
        val output = encoder.beginStructure(descriptor)
        val serializers = UnspentOutput.childSerializers
        // Each field is written only when the format asks for defaults or the value differs from
        // its default ("", zero, 0, empty list, null). Omitted fields decode back to those
        // defaults because every element is optional.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.address != "") {
            output.encodeStringElement(descriptor, 0, value.address)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.txid != "") {
            output.encodeStringElement(descriptor, 1, value.txid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.value != BigInteger.ZERO) {
            output.encodeSerializableElement(descriptor, 2, AmountSerializer, value.value)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.vout != 0) {
            output.encodeIntElement(descriptor, 3, value.vout)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.path != "") {
            output.encodeStringElement(descriptor, 4, value.path)
        }
        // The check uses list equality, so an empty list is skipped, but a list holding only null
        // entries is not empty and is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.inscriptions != emptyList<Inscription?>()) {
            output.encodeSerializableElement(descriptor, 5, serializers[5].value, value.inscriptions)
        }
        // Since the default is null, an explicit null confirmations is written only when the
        // encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.confirmations != null) {
            output.encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.confirmations)
        }
        output.endStructure(descriptor)
    }
}
