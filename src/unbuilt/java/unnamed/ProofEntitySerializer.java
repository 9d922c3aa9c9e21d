/*
 * Converts ProofEntity values to and from kotlinx.serialization's structured form as five indexed
 * elements: a long timestamp, a domain handled by ProofDomainSerializer, a nullable payload, a
 * signature string and an optional nullable stateInit. One static descriptor fixes the element
 * names and indices, and childSerializers, deserialize and serialize all address elements by those
 * same indices, so the three must change together. Decoding takes elements in whatever order the
 * decoder reports them and records in a bit mask which ones arrived. It then passes that mask to
 * the ProofEntity constructor together with the field values.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-instance state; callers use the INSTANCE singleton, which the descriptor also keeps
 * as its serializer.
 */
public final class ProofEntitySerializer implements GeneratedSerializer {
    public static final ProofEntitySerializer INSTANCE;
    
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE has to be assigned before the descriptor is built, because the descriptor
        // constructor receives it and would otherwise get null.
        INSTANCE = new ProofEntitySerializer();
        // Five elements in index order 0 to 4; only stateInit is marked optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.account.entities.ProofEntity", INSTANCE, 5);
        serialDesc.addElement("timestamp", false);
        serialDesc.addElement("domain", false);
        serialDesc.addElement("payload", false);
        serialDesc.addElement("signature", false);
        serialDesc.addElement("stateInit", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // These are two separate nullable wrappers over the same string serializer, one for each
        // nullable element.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString1 = BuiltinSerializersKt.getNullable(stringSerializer);
        // Order must match the element indices; payload and stateInit accept null, signature does
        // not.
        return new KSerializer[]{LongSerializer.INSTANCE, ProofDomainSerializer.INSTANCE, nullableString, StringSerializer.INSTANCE, nullableString1};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProofEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit mask of the elements read from the input
        int mask = 0;
        // Stays 1 until the decoder signals the end of the structure.
        int running = 1;
        // Elements missing from the input keep these defaults, 0 for timestamp and null for the
        // rest, and their mask bits stay clear.
        long timestamp = 0L;
        ProofDomain domain = null;
        String payload = null;
        String signature = null;
        String stateInit = null;
        // Each element sets its own bit: timestamp 1, domain 2, payload 4, signature 8, stateInit
        // 16. A proof without stateInit gives mask 15.
        while (running != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // An index of -1 ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    stateInit = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, stateInit);
                                    mask |= 16;
                                } else {
                                    // An index outside 0 to 4 is rejected.
                                    ThrowHelpers.unknownIndex(index);
                                    return null;
                                }
                            } else {
                                // decodeStringElement yields a non-null String, unlike the
                                // nullable decoding used for payload and stateInit.
                                signature = composite.decodeStringElement(descriptor, 3);
                                mask |= 8;
                            }
                        } else {
                            payload = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, payload);
                            mask |= 4;
                        }
                    } else {
                        domain = (ProofDomain) composite.decodeSerializableElement(descriptor, 1, ProofDomainSerializer.INSTANCE, domain);
                        mask |= 2;
                    }
                } else {
                    timestamp = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                }
            } else {
                running = 0;
            }
        }
        // Runs only after index -1 ends the loop; the return for an unknown index exits before
        // reaching it.
        composite.endStructure(descriptor);

        // Example: input holding timestamp, domain and signature but neither payload nor stateInit
        // gives mask 1|2|8 = 11, with payload and stateInit passed as null.
        return new ProofEntity(mask, timestamp, domain, payload, signature, stateInit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        ProofEntity self = (ProofEntity) value;
        // getClass() throws NullPointerException on a null encoder or value before anything is
        // written.
        encoder.getClass();
        self.getClass();
        SerialDescriptor descriptor = ProofEntitySerializer.descriptor;

        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements 0 to 3 are written unconditionally in index order, and payload is written even
        // when it is null.
        composite.encodeLongElement(descriptor, 0, self.timestamp);
        composite.encodeSerializableElement(descriptor, 1, ProofDomainSerializer.INSTANCE, self.domain);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, self.payload);
        composite.encodeStringElement(descriptor, 3, self.signature);
        // A null stateInit is left out unless composite.f(descriptor) holds.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || self.stateInit != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, self.stateInit);
        }
        composite.endStructure(descriptor);
    }
}
