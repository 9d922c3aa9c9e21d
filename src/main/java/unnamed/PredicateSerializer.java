/*
 * Serializes enum-like values as a single int. The selector maps each value to its number,
 * serialize writes that number, and deserialize scans the values for one whose number matches the
 * decoded int. The descriptor declares a primitive INT kind under the given serial name, so
 * formats treat the value as a plain number.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PredicateSerializer implements KSerializer {
    public final List values;
    public final Function1 selector;
    public final SerialDescriptor descriptor;

    public PredicateSerializer(String serialName, EnumEntries values, Function1 selector) {
        this.values = values;
        this.selector = selector;
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.INT.INSTANCE);
    }

    @Override // unnamed.Serializer
    public final Object deserialize(Decoder decoder) {
        int ordinal = decoder.decodeInt();
        // Linear scan in list order; if two values share a number, the first one is returned.
        for (Object element : this.values) {
            Number elementOrdinal = (Number) this.selector.invoke(element);
            if (elementOrdinal.intValue() == ordinal) {
                return element;
            }
        }
        // Reached only when no value maps to the decoded number, for example 7 when the selector
        // gives 0, 1 and 2.
        Preconditions.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // unnamed.Serializer
    public final void serialize(Encoder encoder, Object value) {
        // The selector's result must be a Number or the cast throws; for example, a value mapped
        // to 2 is written as the int 2.
        encoder.encodeInt(((Number) this.selector.invoke(value)).intValue());
    }
}
