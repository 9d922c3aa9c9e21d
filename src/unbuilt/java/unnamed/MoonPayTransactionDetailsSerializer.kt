/*
 * Converts MoonPayTransactionDetails to and from any kotlinx.serialization format as six indexed
 * elements. The descriptor is built once in init and fixes the element names and their order.
 * childSerializers, deserialize and serialize all rely on those same indices. The serializer for
 * stages comes from the class's lazily held childSerializers array at index 4. Decoding builds a
 * presence bitmask and passes it to the class constructor. Encoding skips optional elements that
 * equal their defaults unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MoonPayTransactionDetailsSerializer : GeneratedSerializer<MoonPayTransactionDetails> {

    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayTransactionDetails", this, 6)
        // Only id is marked non-optional; the other five are optional, which lets serialize leave
        // them out when they hold their default values.
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("status", true)
        pluginGeneratedSerialDescriptor.addElement("transactionHash", true)
        pluginGeneratedSerialDescriptor.addElement("customer", true)
        pluginGeneratedSerialDescriptor.addElement("stages", true)
        pluginGeneratedSerialDescriptor.addElement("createdAt", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Array positions must match the descriptor indices. status is a plain String while
     * transactionHash, customer and createdAt are nullable, and stages reuses the class's lazy
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = MoonPayTransactionDetails.childSerializers
        val stringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            CustomerSerializer.nullable,
            lazySerializers[4].value,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): MoonPayTransactionDetails {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = MoonPayTransactionDetails.childSerializers
        var decoding = true
        // Bit mask of the elements present in the input.
        var seen = 0
        var id: String? = null
        var status: String? = null
        var transactionHash: String? = null
        var customer: Customer? = null
        var stages: List<*>? = null
        var createdAt: String? = null
        // decodeElementIndex yields indices in input order until DECODE_DONE. A repeated element
        // overwrites the earlier value, and the current value is passed to the element decoders as
        // the previous one.
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    status = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    transactionHash = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, transactionHash)
                    seen = seen or 4
                }
                3 -> {
                    customer = composite.decodeNullableSerializableElement(descriptor, 3, CustomerSerializer, customer)
                    seen = seen or 8
                }
                4 -> {
                    // stages is decoded as a non-null element, so a null in the input is not
                    // accepted here the way it is for the nullable fields.
                    stages = composite.decodeSerializableElement(descriptor, 4, lazySerializers[4].value as DeserializationStrategy<List<*>>, stages)
                    seen = seen or 0x10
                }
                5 -> {
                    createdAt = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, createdAt)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the enclosing
        // structure.
        composite.endStructure(descriptor)
        // seen goes first, so the constructor learns which elements appeared. Example: input
        // holding only id and stages gives 1 or 0x10 = 0x11.
        return MoonPayTransactionDetails(seen, id, status, transactionHash, customer, stages, createdAt)
    }

    override fun serialize(encoder: Encoder, value: MoonPayTransactionDetails) {
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = MoonPayTransactionDetails.childSerializers
        // id is required, so it is written unconditionally.
        composite.encodeStringElement(descriptor, 0, value.id)
        // An empty status is treated as the default and omitted unless the format requests
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.status != "") {
            composite.encodeStringElement(descriptor, 1, value.status)
        }
        // Null values in elements 2, 3 and 5 are omitted by default, so absent and null read back
        // the same.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.transactionHash != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.transactionHash)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.customer != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, CustomerSerializer, value.customer)
        }
        // Compared by equals, so any empty list counts as the default and is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.stages != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 4, lazySerializers[4].value as KSerializer<List<*>>, value.stages)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.createdAt)
        }
        composite.endStructure(descriptor)
    }
}
