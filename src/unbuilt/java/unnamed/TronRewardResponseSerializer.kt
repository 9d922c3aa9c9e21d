/*
 * Reads and writes a TronRewardResponse as a structure with one optional element, reward, encoded
 * through AmountSerializer. deserialize records in a bit mask whether reward appeared and passes
 * that mask to the response constructor, while serialize writes reward only when needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.UnknownFieldException
import com.ionspin.kotlin.bignum.integer.BigInteger

object TronRewardResponseSerializer: ModelSerializer<TronRewardResponse?> {
    private val descriptor: StructureDescriptor

    override fun childSerializers(): Array<ValueSerializer<*>> {
        return arrayOf(AmountSerializer)
    }

    override fun deserialize(decoder: Decoder): TronRewardResponse? {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // index stays 1 until decodeElementIndex reports the end with -1, and i becomes 1 once
        // element 0 has been read.
        var index = 1
        var i = 0
        var reward: BigInteger? = null
        while (index != 0) {
            val j = composite.decodeElementIndex(descriptor)
            if (j != -1) {
                if (j == 0) {
                    reward = composite.decodeSerializableElement(descriptor, 0, AmountSerializer, reward) as
                            BigInteger?
                    i = 0x1
                } else {
                    // Any index other than 0 or -1 fails the whole decode with
                    // UnknownFieldException.
                    throw UnknownFieldException(j)
                    return null
                }
            } else {
                index = 0
            }
        }
        composite.endStructure(descriptor)
        // When the input has no reward, this passes mask 0 and a null reward.
        return TronRewardResponse(i, reward)
    }

    override fun getDescriptor(): StructureDescriptor {
        return descriptor
    }

    override fun serialize(encoder: ValueEncoder, value: TronRewardResponse?) {
        // value must be non-null, or this throws NullPointerException.
        val response = value!!
        val a = response.reward
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // reward is left out when it equals BigInteger.DEFAULT unless the format asks for defaults,
        // matching its optional flag below.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || a != BigInteger.ZERO) {
            composite.encodeSerializableElement(descriptor, 0, AmountSerializer, a)
        }
        composite.endStructure(descriptor)
    }

    init {
        val descriptorImpl = ClassDescriptor("com.peldevex.chainkit.chain.tron.data.TronRewardResponse", this, 1)
        // Marks the single element optional, which lets decoding omit it and matches the
        // conditional write in serialize.
        descriptorImpl.addElement("reward", true)
        descriptor = descriptorImpl
    }
}
