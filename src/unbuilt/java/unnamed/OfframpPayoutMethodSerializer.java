/*
 * Converts OfframpPayoutMethod values to and from any kotlinx serialization format through a
 * six-element descriptor built once in the static initializer. childSerializers, deserialize and
 * serialize all use the same positions: 0 type, 1 name, 2 image, 3 providers, 4 subtitle and 5
 * badge. Reordering elements in one place therefore needs matching changes in the others.
 * Deserialization accepts elements in whatever order the decoder yields them and records each
 * index it has seen in a bit mask, which is passed to the model constructor with the values.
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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class OfframpPayoutMethodSerializer implements GeneratedSerializer {
    public static final OfframpPayoutMethodSerializer INSTANCE = new OfframpPayoutMethodSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The capacity 6 must match the six addElement calls below.
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OfframpPayoutMethod", INSTANCE, 6);
        descriptorImpl.addElement("type", false);
        descriptorImpl.addElement("name", false);
        descriptorImpl.addElement("image", false);
        descriptorImpl.addElement("providers", false);
        // The true flag marks subtitle and badge as optional; the first four elements are
        // required.
        descriptorImpl.addElement("subtitle", true);
        descriptorImpl.addElement("badge", true);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers for type and providers come from the model's table of lazy values and
        // are resolved when first read, not at class load.
        Lazy[] childSerializers = OfframpPayoutMethod.$childSerializers;
        Object[] serializers = new KSerializer[6];
        serializers[0] = childSerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = childSerializers[3].getValue();
        // Optional strings use nullable wrappers so that a null subtitle or badge can be written
        // and read.
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OfframpPayoutMethodSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = OfframpPayoutMethod.$childSerializers;
        boolean reading = true;
        // Bit n is set once element n is read; reading only type, name, image and providers gives
        // 1+2+4+8 = 15.
        int mask = 0;
        ConnectionType4 type = null;
        String name = null;
        String image = null;
        List providers = null;
        String subtitle = null;
        String badge = null;
        while (reading) {
            // Indices arrive in input order, so any field order works; a repeated index decodes
            // again, with the previous value passed in as the old value.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    type = (ConnectionType4) composite.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) childSerializers[0].getValue(), type);
                    mask |= 1;
                    continue;
                case 1:
                    name = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    image = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    providers = (List) composite.decodeSerializableElement(descriptor, 3,
                            (DeserializationStrategy) childSerializers[3].getValue(), providers);
                    mask |= 8;
                    continue;
                case 4:
                    subtitle = (String) composite.decodeNullableSerializableElement(descriptor, 4,
                            StringSerializer.INSTANCE, subtitle);
                    mask |= 16;
                    continue;
                case 5:
                    badge = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer.INSTANCE, badge);
                    mask |= 32;
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask of seen elements travels with the decoded values; any element never read
        // arrives as null.
        return new OfframpPayoutMethod(mask, type, name, image, providers, subtitle, badge);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance every time, shared by all callers.
        return OfframpPayoutMethodSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfframpPayoutMethod method = (OfframpPayoutMethod) value;
        // Calling getClass on each argument makes a null encoder or value fail with
        // NullPointerException before anything is written.
        encoder.getClass();
        method.getClass();
        SerialDescriptor descriptor = OfframpPayoutMethodSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = OfframpPayoutMethod.$childSerializers;
        KSerializer typeSerializer = (KSerializer) childSerializers[0].getValue();
        ConnectionType4 type = method.type;
        String badge = method.badge;
        String subtitle = method.subtitle;
        // Required elements are always written, in index order, before the optional ones.
        composite.encodeSerializableElement(descriptor, 0, typeSerializer, type);
        composite.encodeStringElement(descriptor, 1, method.name);
        composite.encodeStringElement(descriptor, 2, method.image);
        composite.encodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), method.providers);
        // Optional fields are written only when non-null or when defaults must be encoded
        if (composite.shouldEncodeElementDefault(descriptor, 4) || subtitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitle);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || badge != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, badge);
        }
        composite.endStructure(descriptor);
    }
}
