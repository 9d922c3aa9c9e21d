/*
 * Converts a TronAccountResource to and from any kotlinx.serialization format as a structure of
 * four optional big-integer fields, each handled by ValueSerializer. deserialize takes element
 * indices from the decoder in whatever order they arrive, stores each value and sets that field's
 * bit in a mask, then passes values and mask to the constructor. serialize writes each field in
 * index order, skipping any equal to BigInteger.ZERO unless the format requests defaults. The
 * element order built in init sets the indices 0 to 3 that both methods and childSerializers rely
 * on.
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
import kotlinx.serialization.UnknownFieldException
import com.ionspin.kotlin.bignum.integer.BigInteger

object TronAccountResourceSerializer : GeneratedSerializer<TronAccountResource> {
	override val descriptor: SerialDescriptor

	init {
		// These names are the wire keys. The "NetUsed" and "NetLimit" capitals must stay as they
		// are, or those fields stop matching.
		val serialDesc = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronAccountResource", this, 4)
		serialDesc.addElement("freeNetUsed", true)
		serialDesc.addElement("freeNetLimit", true)
		serialDesc.addElement("NetUsed", true)
		serialDesc.addElement("NetLimit", true)
		descriptor = serialDesc
	}

	/**
	 * Entry i is the serializer for descriptor element i, so this order must match the addElement
	 * order above.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(ValueSerializer, ValueSerializer, ValueSerializer, ValueSerializer)
	}

	override fun deserialize(decoder: Decoder): TronAccountResource {
		val descriptor = this.descriptor
		val beginStructure = decoder.beginStructure(descriptor)
		var reading = true
		var readFields = 0
		// Absent keys leave these null; the constructor learns which fields arrived from the mask,
		// not from the null.
		var freeNetUsed : BigInteger? = null
		var freeNetLimit : BigInteger? = null
		var netUsed : BigInteger? = null
		var netLimit : BigInteger? = null
		// Keys may come in any order. A repeated key is decoded again with the earlier value
		// passed in. An index of -1 ends the loop, and any index outside 0 to 3 throws
		// UnknownFieldException.
		while (reading) {
			val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
			when (decodeElementIndex) {
				// Each field sets its own bit: 1, 2, 4 or 8. If only freeNetLimit and NetLimit
				// arrive, the mask is 2 or 8 = 10.
				0 -> {
					freeNetUsed = beginStructure.decodeSerializableElement(descriptor, 0, ValueSerializer, freeNetUsed);
					readFields = readFields or 1
				}
				1 -> {
					freeNetLimit = beginStructure.decodeSerializableElement(descriptor, 1, ValueSerializer, freeNetLimit);
					readFields = readFields or 2
				}
				2 -> {
					netUsed = beginStructure.decodeSerializableElement(descriptor, 2, ValueSerializer, netUsed);
					readFields = readFields or 4
				}
				3 -> {
					netLimit = beginStructure.decodeSerializableElement(descriptor, 3, ValueSerializer, netLimit);
					readFields = readFields or 8
				}
				-1 -> reading = false
				else -> throw UnknownFieldException(decodeElementIndex)
			}
		}
		// Closes the structure opened above, after the loop has consumed every element.
		beginStructure.endStructure(descriptor)
		// Missing fields are resolved to their defaults by the constructor using the read-fields mask
		return TronAccountResource(
			readFields, freeNetUsed, freeNetLimit,
			netUsed, netLimit)
	}

	override fun serialize(encoder: Encoder, value: TronAccountResource) {
		val descriptor = this.descriptor
		// Every encode call below must go through this structure encoder, which endStructure then
		// closes.
		val beginStructure = encoder.beginStructure(descriptor)
		// All four fields are optional. Each one is skipped when it equals BigInteger.DEFAULT, unless
		// the format asks for defaults.
		if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.freeNetUsed != BigInteger.ZERO) {
			beginStructure.encodeSerializableElement(descriptor, 0, ValueSerializer, value.freeNetUsed)
		}
		if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.freeNetLimit != BigInteger.ZERO) {
			beginStructure.encodeSerializableElement(descriptor, 1, ValueSerializer, value.freeNetLimit)
		}
		if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.netUsed != BigInteger.ZERO) {
			beginStructure.encodeSerializableElement(descriptor, 2, ValueSerializer, value.netUsed)
		}
		if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.netLimit != BigInteger.ZERO) {
			beginStructure.encodeSerializableElement(descriptor, 3, ValueSerializer, value.netLimit)
		}
		beginStructure.endStructure(descriptor)
	}
}
