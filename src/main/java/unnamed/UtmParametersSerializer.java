/*
 * Serializer for UtmParameters built around a descriptor of five optional, nullable string
 * elements. deserialize reads them in any order and records in a bit mask which ones arrived.
 * serialize writes each element back only when it is non-null or the format asks for defaults.
 * Every call reuses the descriptor built once in the static block, so indices 0 to 4 must keep the
 * order source, medium, campaign, term, content in all three methods.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.peldevex.bus.core.contract.UtmParameters;

public final class UtmParametersSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, created in the static block before the descriptor that refers to it.
     */
    public static final UtmParametersSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UtmParametersSerializer instance = new UtmParametersSerializer();
        INSTANCE = instance;
        // Five is the element count. The string is the serial name that formats see, and this
        // instance is registered as the owning generated serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.bus.core.contract.UtmParameters", instance, 5);
        // The true flag marks each element optional, so input may leave out any of them.
        serialDescriptor.addElement("source", true);
        serialDescriptor.addElement("medium", true);
        serialDescriptor.addElement("campaign", true);
        serialDescriptor.addElement("term", true);
        serialDescriptor.addElement("content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order, so every field accepts
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UtmParametersSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit i is set once element i is read. For example, input holding only medium and term
        // leaves 2 | 8 = 10.
        int seenMask = 0;
        String source = null;
        String medium = null;
        String campaign = null;
        String term = null;
        String content = null;

        while (decoding) {
            // The decoder returns -1 when no elements remain and an element index otherwise, so
            // fields may arrive in any order.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // An index the descriptor does not have throws UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                } else {
                                    // On a repeated key the newly decoded string replaces the one
                                    // read earlier.
                                    content = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, content);
                                    seenMask |= 16;
                                }
                            } else {
                                term = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, term);
                                seenMask |= 8;
                            }
                        } else {
                            campaign = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, campaign);
                            seenMask |= 4;
                        }
                    } else {
                        medium = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, medium);
                        seenMask |= 2;
                    }
                } else {
                    source = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, source);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        // Closes the structure only after the loop has consumed every element.
        composite.endStructure(descriptor);
        // Fields never read stay null. The seen mask goes to the constructor as its third
        // argument, between medium and campaign.
        return new UtmParameters(source, medium, seenMask, campaign, term, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UtmParameters parameters = (UtmParameters) value;
        String content = parameters.content;
        String term = parameters.term;
        String campaign = parameters.campaign;
        String medium = parameters.medium;
        String source = parameters.source;
        SerialDescriptor descriptor = UtmParametersSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when the format asks to encode defaults. Under a format
        // that does not, a null source is left out of the output rather than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || source != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, source);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || medium != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, medium);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || campaign != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, campaign);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || term != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, term);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || content != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, content);
        }

        composite.endStructure(descriptor);
    }
}
