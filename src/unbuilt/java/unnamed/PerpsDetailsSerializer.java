/*
 * kotlinx.serialization serializer for a Details2 value with three elements: an int marketIndex, a
 * nullable string symbol and a boolean presentAutoClose. serialize writes the elements in index
 * order, skipping optional ones that hold their default. deserialize reads elements in whatever
 * order the decoder yields them and passes a bit mask of those seen to the Details2 constructor.
 * Element indices 0, 1 and 2 must agree across the descriptor, both methods and childSerializers.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PerpsDetailsSerializer implements GeneratedSerializer {
	/**
	 * Single shared instance, created in the static block before the descriptor that refers to it.
	 */
	public static final PerpsDetailsSerializer INSTANCE;

	private static final SerialDescriptor descriptor;

	static {
		PerpsDetailsSerializer obj = new PerpsDetailsSerializer();
		INSTANCE = obj;
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.perps.PerpsRoutes.Details", obj, 3);
		// The second argument marks an element optional: marketIndex is required, while symbol and
		// presentAutoClose may be absent from the input.
		descriptorImpl.addElement("marketIndex", false);
		descriptorImpl.addElement("symbol", true);
		descriptorImpl.addElement("presentAutoClose", true);
		descriptor = descriptorImpl;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder2, Object obj) {
		Details2 details = (Details2)obj;
		if (encoder2 == null) {
			throw new NullPointerException("encoder");
		} else if (details == null) {
			throw new NullPointerException("value");
		} else {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder elementEncoder = encoder2.beginStructure(serialDescriptor);
			int i = details.marketIndex;
			boolean z = details.presentAutoClose;
			String str = details.symbol;

			// marketIndex is always written, since it is not optional.
			elementEncoder.encodeIntElement(serialDescriptor, 0, i);

			// Optional elements are written only when not default or when defaults must be encoded
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
				elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
			}
			// The default for presentAutoClose is false, and for symbol above it is null.
			if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || z) {
				elementEncoder.encodeBooleanElement(serialDescriptor, 2, z);
			}
			elementEncoder.endStructure(serialDescriptor);
		}
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		if (decoder != null) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
			boolean cont = true;
			// Each decoded element sets one bit: 1 for marketIndex, 2 for symbol, 4 for
			// presentAutoClose. Input holding only marketIndex and presentAutoClose leaves the
			// mask at 1 | 4 = 5.
			int bitMask = 0;
			int marketIndex0 = 0;
			boolean presentAutoClose0 = false;
			String symbol0 = null;

			while (cont) {
				// -1 is CompositeDecoder.DECODE_DONE, which ends the loop; an index outside 0 to 2
				// throws UnknownFieldException.
				int n = compositeDecoder.decodeElementIndex(serialDescriptor);
				switch (n) {
					case -1:
						cont = false;
						break;
					case 0:
						marketIndex0 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						// The symbol decoded so far is passed in as the previous value, so a
						// repeated element is decoded with the earlier value available.
						symbol0 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, symbol0);
						bitMask |= 2;
						break;
					case 2:
						presentAutoClose0 = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
						bitMask |= 4;
						break;
					default:
						throw new UnknownFieldException(n);
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Elements never seen are passed as 0, null and false, with their bits clear in the
			// mask.
			return new Details2(bitMask, marketIndex0, symbol0, presentAutoClose0);
		} else {
			throw new NullPointerException("decoder");
		}
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order matches the element indices; symbol's serializer is wrapped as nullable
		// because the value may be null.
		KSerializer symbolSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
		return new KSerializer[]{IntSerializer.INSTANCE, symbolSerializer, BooleanSerializer.INSTANCE};
	}
}
