/*
 * Serializes HardwareWalletDescriptor with kotlinx.serialization by mapping its eight properties
 * to elements 0 to 7 of one descriptor. serialize writes the elements in index order and leaves
 * out optional ones that hold their default, unless the format asks for defaults. deserialize
 * reads elements in whatever order the decoder yields them and records each index it sees in a bit
 * mask. It then passes that mask to the class constructor together with the values. The element
 * names, the optional flags and the childSerializers order must stay in step, because both methods
 * address elements only by number.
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object HardwareWalletDescriptorSerializer : GeneratedSerializer<HardwareWalletDescriptor> {
    /**
     * The second argument of addElement marks an element optional: vendor, deviceModel and the two
     * bitcoin fields may be absent from input, while the other four are flagged as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.peldevex.wallet.data.multichain.hardware.HardwareWalletDescriptor", this, 8
    ).apply {
        addElement("vendor", true)
        addElement("deviceId", false)
        addElement("deviceName", false)
        addElement("deviceModel", true)
        addElement("accountIndex", false)
        addElement("derivationPaths", false)
        addElement("bitcoinMasterFingerprint", true)
        addElement("bitcoinAccountXpub", true)
    }

    /**
     * Returns the element serializers in index order. Only index 5, the string-to-string map,
     * comes from the class's own lazily held list; the rest are built-in string and int
     * serializers, made nullable for indices 3, 6 and 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = HardwareWalletDescriptor.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Int.serializer(),
            serializers[5].value,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: HardwareWalletDescriptor) {
        val output = encoder.beginStructure(descriptor)
        val serializers = HardwareWalletDescriptor.childSerializers
        // The vendor is omitted when it holds its default value.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.vendor != "ledger") {
            output.encodeStringElement(descriptor, 0, value.vendor)
        }
        output.encodeStringElement(descriptor, 1, value.deviceId)
        output.encodeStringElement(descriptor, 2, value.deviceName)
        // Null is the default for this element and for the two bitcoin elements below, so each is
        // written only when it is set or when the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.deviceModel != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deviceModel)
        }
        output.encodeIntElement(descriptor, 4, value.accountIndex)
        // The map serializer from the shared list is cast to its concrete type, which has to match
        // the type of derivationPaths.
        output.encodeSerializableElement(descriptor, 5, serializers[5].value as KSerializer<Map<String, String>>, value.derivationPaths)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.bitcoinMasterFingerprint != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.bitcoinMasterFingerprint)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.bitcoinAccountXpub != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.bitcoinAccountXpub)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HardwareWalletDescriptor {
        val input = decoder.beginStructure(descriptor)
        val serializers = HardwareWalletDescriptor.childSerializers
        // Bit mask of the elements that were present.
        var index = 0
        var stringPayload: String? = null
        var stringPayload2: String? = null
        var stringPayload3: String? = null
        var stringPayload4: String? = null
        var intPayload = 0
        var mapPayload: Map<String, String>? = null
        var stringPayload5: String? = null
        var stringPayload6: String? = null
        // decodeElementIndex returns -1 once the structure is exhausted, and any index outside 0
        // to 7 raises UnknownFieldException.
        search@ while (true) {
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> break@search
                0 -> {
                    stringPayload = input.decodeStringElement(descriptor, 0)
                    // Each case sets its own power-of-two bit; for example, input holding only
                    // deviceId, deviceName, accountIndex and derivationPaths gives 2 + 4 + 16 + 32
                    // = 54.
                    index = index or 1
                }

                1 -> {
                    stringPayload2 = input.decodeStringElement(descriptor, 1)
                    index = index or 2
                }

                2 -> {
                    stringPayload3 = input.decodeStringElement(descriptor, 2)
                    index = index or 4
                }

                3 -> {
                    stringPayload4 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), stringPayload4)
                    index = index or 8
                }

                4 -> {
                    intPayload = input.decodeIntElement(descriptor, 4)
                    index = index or 16
                }

                5 -> {
                    // The value read so far is passed back as the previous value, so the map
                    // serializer can merge a repeated element.
                    mapPayload = input.decodeSerializableElement(descriptor, 5, serializers[5].value as KSerializer<Map<String, String>>, mapPayload)
                    index = index or 32
                }

                6 -> {
                    stringPayload5 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), stringPayload5)
                    index = index or 64
                }

                7 -> {
                    stringPayload6 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), stringPayload6)
                    index = index or 128
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // Elements that were never seen still hold null or 0 here, and the mask tells the
        // constructor which values were actually decoded.
        return HardwareWalletDescriptor(index, stringPayload, stringPayload2, stringPayload3, stringPayload4, intPayload, mapPayload, stringPayload5, stringPayload6)
    }
}
