/*
 * kotlinx.serialization serializer for AutoCloseLeg, which has six optional, nullable elements:
 * two Long indexes, trigger price and price as Strings, an order type, and a Long valid-to.
 * deserialize takes elements in whatever order the decoder yields them and records the ones it saw
 * in a bitmask passed to the AutoCloseLeg constructor. serialize writes an element only when it is
 * non-null or the format asks for defaults. The element order in the descriptor, childSerializers
 * and both methods must stay aligned.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrderAutoCloseLegSerializer implements GeneratedSerializer {
	public static final OrderAutoCloseLegSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		OrderAutoCloseLegSerializer serializer = new OrderAutoCloseLegSerializer();
		INSTANCE = serializer;
		// The serial name and the count of six must match the addElement calls below; the true
		// flag marks each element optional, so input may leave it out.
		PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.OrderAutoCloseLeg", serializer, 6);
		serialDescriptorImpl.addElement("order_index", true);
		serialDescriptorImpl.addElement("client_order_index", true);
		serialDescriptorImpl.addElement("trigger_price", true);
		serialDescriptorImpl.addElement("price", true);
		serialDescriptorImpl.addElement("order_type", true);
		serialDescriptorImpl.addElement("valid_to", true);
		descriptor = serialDescriptorImpl;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Slot 4 of AutoCloseLeg.serializers yields the order type serializer through getValue;
		// deserialize and serialize read the same slot.
		KSerializer[] serializers = AutoCloseLeg.serializers;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Each child is wrapped as nullable, matching the nullable decode and encode calls.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()), BuiltinSerializersKt.getNullable(longSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
		KSerializer[] serializers = AutoCloseLeg.serializers;
		boolean z = true;
		// Bitmask of decoded elements, with bit n set for element n; for example, input holding
		// only order_index and price gives 1 | 8 = 9.
		int i = 0;
		Long l = null;
		Long l2 = null;
		String s = null;
		String s2 = null;
		OrderType3 orderType3 = null;
		Long l3 = null;
		while (z) {
			// Index -1 is the decoder's signal that no elements remain.
			int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
			switch (elementIndex) {
				case -1:
					z = false;
					break;
				case 0:
					// The earlier value is passed in so the decoder can see it when an element
					// appears twice.
					l = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
					i |= 1;
					break;
				case 1:
					l2 = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l2);
					i |= 2;
					break;
				case 2:
					s = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, s);
					i |= 4;
					break;
				case 3:
					s2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, s2);
					i |= 8;
					break;
				case 4:
					orderType3 = (OrderType3) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), orderType3);
					i |= 16;
					break;
				case 5:
					l3 = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l3);
					i |= 32;
					break;
				default:
					// Any index outside 0 to 5 throws instead of being skipped.
					throw new UnknownFieldException(elementIndex);
			}
		}
		// endStructure must come after the loop so the decoder can finish the structure.
		compositeDecoderBeginStructure.endStructure(serialDescriptor);
		return new AutoCloseLeg(i, l, l2, s, s2, orderType3, l3);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		// Fields are read into locals in reverse order but written in element order 0 to 5.
		AutoCloseLeg autoCloseLeg = (AutoCloseLeg) obj;
		encoder.getClass();
		autoCloseLeg.getClass();
		Long l = autoCloseLeg.validTo;
		OrderType3 orderType3 = autoCloseLeg.orderType;
		String str = autoCloseLeg.price;
		String str2 = autoCloseLeg.triggerPrice;
		Long l2 = autoCloseLeg.clientOrderIndex;
		Long l3 = autoCloseLeg.orderIndex;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeBeginStructure = encoder.beginStructure(serialDescriptor);
		KSerializer[] serializers = AutoCloseLeg.serializers;
		// A format that encodes defaults writes even null values; otherwise a null element is left
		// out, which decoding accepts because every element is optional.
		if (compositeBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || l3 != null) {
			compositeBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l3);
		}
		if (compositeBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || l2 != null) {
			compositeBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l2);
		}
		if (compositeBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
			compositeBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
		}
		if (compositeBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str != null) {
			compositeBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
		}
		if (compositeBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || orderType3 != null) {
			compositeBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), orderType3);
		}
		if (compositeBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || l != null) {
			compositeBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l);
		}
		compositeBeginStructure.endStructure(serialDescriptor);
	}
}
