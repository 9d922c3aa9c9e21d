/*
 * Reads and writes AssetsCatalogResponse as a five-element structure through
 * kotlinx.serialization. deserialize reads elements in whatever order the decoder reports them,
 * stores each in a local and records it in a bitmask. After the decoder signals the end,
 * deserialize passes that bitmask and the locals to the model constructor. serialize always writes
 * items and data_freshness_sec. It writes the three optional elements only when they are non-null
 * or the format asks for defaults. Element serializers come from the model's lazily built
 * childSerializers array, indexed by element position.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class AssetsCatalogResponseSerializer implements GeneratedSerializer {

	public static final AssetsCatalogResponseSerializer INSTANCE = new AssetsCatalogResponseSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// Element indices follow the addElement order (items 0 to chains 4). The boolean marks
		// optionality, so items and data_freshness_sec are required and the other three may be
		// absent.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.tradingapi.models.AssetsCatalogResponse", INSTANCE, 5);
		serialDescriptor.addElement("items", false);
		serialDescriptor.addElement("data_freshness_sec", false);
		serialDescriptor.addElement("next_cursor", true);
		serialDescriptor.addElement("warnings", true);
		serialDescriptor.addElement("chains", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		final Lazy[] serializers = AssetsCatalogResponse.childSerializers;
		// The array order must match the element indices. Slots 1 and 2 use built-in int and
		// string serializers, so only entries 0, 3 and 4 of the lazy array are read, and 2 to 4
		// are wrapped as nullable.
		return new KSerializer[]{(KSerializer) serializers[0].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue())};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		final Lazy[] serializers = AssetsCatalogResponse.childSerializers;
		boolean reading = true;
		// Bit i is set when element i is read. For example, items, data_freshness_sec and
		// next_cursor give 1|2|4 = 7, and chains alone would add 0x10.
		int seen = 0;
		// Absent elements keep these defaults: 0 for the int and null for the rest.
		int dataFreshnessSec = 0;
		List items = null;
		String nextCursor = null;
		List warnings = null;
		List chains = null;
		while (reading) {
			// -1 is the decoder's end-of-structure signal and the only way out of the loop.
			final int index = composite.decodeElementIndex(serialDescriptor);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							if (index != 3) {
								if (index == 4) {
									chains = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), chains);
									seen |= 0x10;
								} else {
									// An index the descriptor does not have throws UnknownFieldException.
									throw new UnknownFieldException(index);
								}
							} else {
								warnings = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), warnings);
								seen |= 8;
							}
						} else {
							nextCursor = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nextCursor);
							seen |= 4;
						}
					} else {
						dataFreshnessSec = composite.decodeIntElement(serialDescriptor, 1);
						seen |= 2;
					}
				} else {
					items = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), items);
					seen |= 1;
				}
			} else {
				reading = false;
			}
		}
		// endStructure has to close the composite decoder before the result is built.
		composite.endStructure(serialDescriptor);
		// seen tells the constructor which of the five elements were actually present in the
		// input.
		return new AssetsCatalogResponse(seen, items, dataFreshnessSec, nextCursor, warnings, chains);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		AssetsCatalogResponse response = (AssetsCatalogResponse) value;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		Lazy[] serializers = AssetsCatalogResponse.childSerializers;
		// Both required elements are written unconditionally, in index order.
		composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), response.items);
		composite.encodeIntElement(serialDescriptor, 1, response.dataFreshnessSec);
		// next_cursor is skipped when it is null, unless the encoder is configured to write
		// default values.
		if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || response.nextCursor != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.nextCursor);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || response.warnings != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), response.warnings);
		}

		if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || response.chains != null) {
			composite.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), response.chains);
		}

		composite.endStructure(serialDescriptor);
	}

}
