/*
 * A kotlinx.serialization serializer for FrozenV2 with two elements: amount, coded by
 * ValueSerializer, and a nullable type string. The descriptor is built once in init, with amount
 * marked optional and type required. deserialize loops over element indexes and sets a bit in a
 * mask for each field it reads, then hands the mask and the values to FrozenV2's constructor.
 * serialize writes amount only when it is non-zero or the format asks for defaults, and it always
 * writes type.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import com.ionspin.kotlin.bignum.integer.BigInteger

object FrozenV2Serializer : GeneratedSerializer<FrozenV2> {
	override val descriptor: SerialDescriptor

	init {
		// The element count of 2 and the order of addElement calls fix indexes 0 and 1, which
		// childSerializers, deserialize and serialize all depend on.
		val serialDesc = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronAccount.FrozenV2", this, 2)
		serialDesc.addElement("amount", true)
		serialDesc.addElement("type", false)
		descriptor = serialDesc
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// The order must match the descriptor indexes: index 0 is amount, index 1 is type.
		return arrayOf(ValueSerializer, StringSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): FrozenV2 {
		val descriptor = this.descriptor
		val beginStructure = decoder.beginStructure(descriptor)
		var reading = true
		// Bit value 1 marks amount as read and bit value 2 marks type, so input that holds only
		// type gives a mask of 2.
		var readFields = 0
		var amount : BigInteger? = null
		var type: String? = null
		while (reading) {
			val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
			when (decodeElementIndex) {
				0 -> {
					// The previous value is passed in, so if an index repeats, the decoder gets
					// the earlier result and the last read is kept.
					amount = beginStructure.decodeSerializableElement(descriptor, 0, ValueSerializer, amount);
					readFields = readFields or 1
				}
				1 -> {
					type = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, type);
					readFields = readFields or 2
				}
				-1 -> reading = false
				else -> throw UnknownFieldException(decodeElementIndex)
			}
		}
		beginStructure.endStructure(descriptor)
		// Missing fields are resolved to their defaults by the constructor using the read-fields mask
		return FrozenV2(readFields, amount, type)
	}

	override fun serialize(encoder: Encoder, value: FrozenV2) {
		val descriptor = this.descriptor
		val beginStructure = encoder.beginStructure(descriptor)
		// With default settings, an amount equal to BigInteger.ZERO is left out of the output.
		if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.amount != BigInteger.ZERO) {
			beginStructure.encodeSerializableElement(descriptor, 0, ValueSerializer, value.amount)
		}
		// type has no default check, so it is written even when it is null.
		beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.type)
		beginStructure.endStructure(descriptor)
	}
}
