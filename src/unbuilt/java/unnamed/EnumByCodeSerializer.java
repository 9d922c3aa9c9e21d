/*
 * kotlinx serializer that writes a CodeType as its code string and reads one back by a linear
 * search of CodeType.ENTRIES. It uses the plain string serializer's descriptor, so the value
 * appears as a single string.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Iterator;

public final class EnumByCodeSerializer implements KSerializer {
	/**
	 * Single shared instance; the serializer keeps no per-call state.
	 */
	public static final EnumByCodeSerializer INSTANCE = new EnumByCodeSerializer();
	public static final SerialDescriptor descriptor;

	static {
		BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
		descriptor = StringSerializer.INSTANCE.getDescriptor();
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
		String type = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
		// The loop stops at the first entry whose code equals the decoded string, or leaves entry
		// null once the entries run out.
		Iterator iterator = CodeType.ENTRIES.iterator();
		Object entry;
		do {
			if (!iterator.hasNext()) {
				entry = null;
				break;
			}
			entry = iterator.next();
		} while (!((CodeType) entry).code.equals(type));
		CodeType match = (CodeType) entry;
		// Codes that match no entry fall back to the unknown constant.
		if (match == null) {
			return CodeType.unknown;
		}
		return match;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		CodeType type = (CodeType) value;
		BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
		// Only the code string is written, which is exactly what deserialize matches against.
		encoder.encodeSerializableValue(StringSerializer.INSTANCE, type.code);
	}
}
