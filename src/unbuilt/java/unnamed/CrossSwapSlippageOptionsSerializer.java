/*
 * Serializes CrossSwapSlippageOptions as a two-element structure, options_bps then default_bps,
 * through one shared INSTANCE whose descriptor is built once in the static initializer.
 * deserialize reads elements in whatever order the decoder reports them, records each one it sees
 * in a bit mask and passes that mask to the model's constructor. serialize writes both elements by
 * the same indices.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class CrossSwapSlippageOptionsSerializer implements GeneratedSerializer {
	public static final CrossSwapSlippageOptionsSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		CrossSwapSlippageOptionsSerializer crossSwapSlippageOptionsSerializer = new CrossSwapSlippageOptionsSerializer();
		INSTANCE = crossSwapSlippageOptionsSerializer;
		// The serial name and the element count of 2 fix the indices used below; both elements are
		// added as not optional.
		PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapSlippageOptions", crossSwapSlippageOptionsSerializer, 2);
		serialDescriptorImpl.addElement("options_bps", false);
		serialDescriptorImpl.addElement("default_bps", false);
		descriptor = serialDescriptorImpl;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order must follow the descriptor: index 0 takes the list serializer from the model's
		// lazy table, and index 1 takes the int serializer.
		return new KSerializer[]{(KSerializer) CrossSwapSlippageOptions.serializers[0].getValue(), IntSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		Lazy[] serializers = CrossSwapSlippageOptions.serializers;
		boolean decoding = true;
		// Bit 0 marks options_bps and bit 1 marks default_bps, so a payload with both yields 3 and
		// one with only default_bps yields 2.
		int seen = 0;
		int defaultBps = 0;
		List optionsBps = null;
		while (decoding) {
			int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
			// An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
			if (decodeElementIndex != -1) {
				if (decodeElementIndex != 0) {
					if (decodeElementIndex == 1) {
						defaultBps = beginStructure.decodeIntElement(serialDescriptor, 1);
						seen |= 2;
						continue;
					}
					// An index the descriptor does not have throws UnknownFieldException.
					throw new UnknownFieldException(decodeElementIndex);
				}
				// The list decoded so far is passed as the previous value; it is null the first
				// time.
				optionsBps = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), optionsBps);
				seen |= 1;
				continue;
			}
			decoding = false;
		}
		beginStructure.endStructure(serialDescriptor);
		// Fields that never arrived reach the constructor as 0 and null, with their bits clear in
		// the mask.
		return new CrossSwapSlippageOptions(seen, defaultBps, optionsBps);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder2, Object obj) {
		CrossSwapSlippageOptions crossSwapSlippageOptions = (CrossSwapSlippageOptions) obj;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder2.beginStructure(serialDescriptor);
		// Writes by the same indices that deserialize reads, list first.
		composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) CrossSwapSlippageOptions.serializers[0].getValue(), crossSwapSlippageOptions.optionsBps);
		composite.encodeIntElement(serialDescriptor, 1, crossSwapSlippageOptions.defaultBps);
		composite.endStructure(serialDescriptor);
	}
}
