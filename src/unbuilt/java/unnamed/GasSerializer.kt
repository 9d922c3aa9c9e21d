/*
 * Encodes and decodes GasInfo as a four-field structure. Asset uses the serializer that GasInfo
 * supplies, and limit, price and amount use ValueSerializer. Indices 0 to 3 must mean the same
 * field in descriptor, childSerializers, serialize and deserialize. Serialization writes fields in
 * index order and may leave out amount. Deserialization accepts fields in whatever order the
 * decoder reports them and passes a presence mask with the values to GasInfo.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Custom serializer that skips amount when it equals limit * price.
 */
object GasSerializer: GeneratedSerializer<GasInfo>
{
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gas", this, 4).apply()
	{
		addElement("asset", false)
		addElement("limit", false)
		addElement("price", false)
		// Marked optional so that input without an amount still decodes.
		addElement("amount", true)
	}

	override fun childSerializers(): Array<KSerializer<*>>
	{
		val lazySerializers = GasInfo.childSerializers
		// The array must follow descriptor order, so position 0 is the asset serializer and
		// positions 1 to 3 are ValueSerializer.
		return arrayOf(lazySerializers[0].value, ValueSerializer, ValueSerializer, ValueSerializer)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: GasInfo)
	{
		val composite = encoder.beginStructure(descriptor)

		// The unchecked cast relies on entry 0 of GasInfo.childSerializers being the serializer
		// for Asset.
		composite.encodeNullableSerializableElement(descriptor, 0, GasInfo.childSerializers[0].value as KSerializer<Asset>, value.asset)
		composite.encodeNullableSerializableElement(descriptor, 1, ValueSerializer, value.limit)
		composite.encodeNullableSerializableElement(descriptor, 2, ValueSerializer, value.price)

		// The amount is written when f(descriptor) is true or when it differs from limit times
		// price. Otherwise it is omitted.
		if (composite.f(descriptor) || value.amount != value.limit.times(value.price))
			// For example, with limit 21000 and price 2 the product is 42000. An amount of 42000
			// is omitted, but 42001 is written.
			composite.encodeNullableSerializableElement(descriptor, 3, ValueSerializer, value.amount)

		composite.endStructure(descriptor)
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): GasInfo
	{
		val composite = decoder.beginStructure(descriptor)
		// One bit per field (1 asset, 2 limit, 4 price, 8 amount) records which fields were
		// present. GasInfo receives the mask.
		var seen = 0
		// A field absent from the input stays null here. Only the seen mask records whether it
		// arrived.
		var asset: Asset? = null
		var limit: BigInteger? = null
		var price: BigInteger? = null
		var amount: BigInteger? = null

		loop@ while (true)
		{
			// If the decoder reports any index other than 0 to 3, UnknownFieldException is thrown.
			when (val i = composite.decodeElementIndex(descriptor))
			{
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					asset = composite.decodeNullableSerializableElement(descriptor, 0, GasInfo.childSerializers[0].value as DeserializationStrategy<Asset>, asset)
					seen = seen or 1
				}
				1 -> {
					limit = composite.decodeNullableSerializableElement(descriptor, 1, ValueSerializer, limit)
					seen = seen or 2
				}
				2 -> {
					price = composite.decodeNullableSerializableElement(descriptor, 2, ValueSerializer, price)
					seen = seen or 4
				}
				3 -> {
					amount = composite.decodeNullableSerializableElement(descriptor, 3, ValueSerializer, amount)
					seen = seen or 8
				}
				else -> throw UnknownFieldException(i)
			}
		}

		// endStructure runs only after DECODE_DONE ends the loop.
		composite.endStructure(descriptor)
		return GasInfo(seen, asset, limit, price, amount)
	}
}
