/*
 * Converts an asset record of nine named elements to and from any kotlinx.serialization format.
 * The descriptor built in init fixes each element's index. childSerializers, deserialize and
 * serialize all address elements by those same indices, so their order must stay in step. Decoding
 * reads fields in a loop and passes the record's constructor a bit mask of the elements it found.
 * Encoding always writes the one required element, and writes the others only when they differ
 * from their defaults or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.UnknownFieldException

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object MoonPayPlatformAssetSerializer : GeneratedSerializer<MoonPayPlatformAsset> {
  override val descriptor: SerialDescriptor

  init {
    // The last argument is the element count, and each addElement below takes the next index. Its
    // boolean marks the element optional, so only code at index 1 is marked required.
    val descriptorBuilder = PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayPlatformAsset",
        this, 9)
    descriptorBuilder.addElement("caip19", true)
    descriptorBuilder.addElement("code", false)
    descriptorBuilder.addElement("name", true)
    descriptorBuilder.addElement("network", true)
    descriptorBuilder.addElement("source", true)
    descriptorBuilder.addElement("contractAddress", true)
    descriptorBuilder.addElement("decimals", true)
    descriptorBuilder.addElement("precision", true)
    descriptorBuilder.addElement("status", true)
    this.descriptor = descriptorBuilder
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Only the source element at index 4 takes its serializer from the record's own
    // childSerializers table, read through a Lazy with value. The others use the built-in String
    // and Int serializers.
    val serializers = MoonPayPlatformAsset.childSerializers
    val stringSerializer = String.serializer()
    val nullableName = stringSerializer.nullable
    val nullableSource = (serializers[4].value as KSerializer<Any>).nullable
    val nullableContractAddress = stringSerializer.nullable
    val intSerializer = Int.serializer()
    // Array position is the element index, so entries must line up with the addElement calls.
    // Non-null strings sit at 0, 1 and 3, and nullable serializers fill the other positions.
    return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, nullableName, stringSerializer, nullableSource,
        nullableContractAddress, intSerializer.nullable, intSerializer.nullable, Status2Serializer.nullable)
  }

  public override fun deserialize(decoder: Decoder): MoonPayPlatformAsset {
    val input = decoder.beginStructure(descriptor)
    val serializers = MoonPayPlatformAsset.childSerializers
    var caip19: String? = null
    var code: String? = null
    var name: String? = null
    var network: String? = null
    var source: ProviderType? = null
    var contractAddress: String? = null
    var decimals: Int? = null
    var precision: Int? = null
    var status: Status2? = null
    // Bit mask of the elements read, so missing ones get their defaults
    var seen = 0
    var readingElements: Boolean = true
    while (readingElements) {
      // decodeElementIndex returns -1 when the structure has no more elements, which ends the
      // loop. Elements may arrive in any order, because each case only stores its own value.
      var index: Int = input.decodeElementIndex(descriptor)
      when(index) {
        -1 -> readingElements = false
        0 -> {
          caip19 = input.decodeStringElement(descriptor, 0)
          // Each case sets bit 1 shl index: code at index 1 sets 2, and status at index 8 sets
          // 0x100. So input holding only code and status leaves seen = 0x102.
          seen = seen or 1
        }
        1 -> {
          code = input.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          // The current value is passed as the previous value, so a repeated key is decoded with
          // the earlier result available to the serializer.
          name = input.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), name)
          seen = seen or 4
        }
        3 -> {
          network = input.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          source = input.decodeNullableSerializableElement(descriptor, 4,
              serializers[4].value as DeserializationStrategy<ProviderType>, source)
          seen = seen or 0x10
        }
        5 -> {
          contractAddress = input.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), contractAddress)
          seen = seen or 0x20
        }
        6 -> {
          decimals = input.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), decimals)
          seen = seen or 0x40
        }
        7 -> {
          precision = input.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), precision)
          seen = seen or 0x80
        }
        8 -> {
          status = input.decodeNullableSerializableElement(descriptor, 8,
              Status2Serializer, status)
          seen = seen or 0x100
        }
        else -> {
            // An index the descriptor does not have throws UnknownFieldException.
            throw UnknownFieldException(index)
            throw IllegalStateException()
        }
      }
    }
    input.endStructure(descriptor)
    // Arguments follow descriptor order after the mask. An element left null because it was never
    // read can therefore be told apart, by its clear bit, from one that was read as null.
    return MoonPayPlatformAsset(seen, caip19, code, name, network, source, contractAddress, decimals, precision,
        status)
  }

  public override fun serialize(encoder: Encoder, value: MoonPayPlatformAsset) {
    val output = encoder.beginStructure(descriptor)
    val serializers = MoonPayPlatformAsset.childSerializers
    // An optional element is skipped when it holds its default unless the format's
    // shouldEncodeElementDefault asks for defaults. The default is the empty string for caip19 and
    // network and null for the rest, so, for example, a null name is written only in that case.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.caip19 != "") {
      output.encodeStringElement(descriptor, 0, value.caip19)
    }
    // code gets no default check and is written every time.
    output.encodeStringElement(descriptor, 1, value.code)
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
      output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.network != "") {
      output.encodeStringElement(descriptor, 3, value.network)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.source != null) {
      output.encodeNullableSerializableElement(descriptor, 4, serializers[4].value as KSerializer<ProviderType>,
          value.source)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.contractAddress != null) {
      output.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
          value.contractAddress)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.decimals != null) {
      output.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.decimals)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.precision != null) {
      output.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.precision)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.status != null) {
      output.encodeNullableSerializableElement(descriptor, 8, Status2Serializer, value.status)
    }
    output.endStructure(descriptor)
  }
}
