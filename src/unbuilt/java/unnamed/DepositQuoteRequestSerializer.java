/*
 * Converts a deposit quote request to and from a kotlinx.serialization structure of six snake_case
 * elements. One shared instance owns a single descriptor, built once in the static block.
 * childSerializers, deserialize and serialize all address elements by that descriptor's indexes 0
 * to 5. deserialize accepts elements in whatever order the decoder yields them, records each one
 * it sees as a bit, and passes that mask to the constructor. serialize writes the four strings
 * every time and the two optional elements only under a condition, all between a begin and end
 * structure call.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DepositQuoteRequest using snake_case wire names.
 */
public final class DepositQuoteRequestSerializer implements GeneratedSerializer {
    /**
     * The only instance created here. The descriptor also receives it as its owning serializer.
     */
    public static final DepositQuoteRequestSerializer INSTANCE;
    /**
     * Assigned in the static initializer and then returned unchanged by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance must be created before the descriptor, because the descriptor's constructor
        // takes it.
        DepositQuoteRequestSerializer depositQuoteRequestSerializer = new DepositQuoteRequestSerializer();
        INSTANCE = depositQuoteRequestSerializer;
        // Six elements. The order of the k calls fixes indexes 0 to 5, which deserialize and
        // serialize rely on.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.DepositQuoteRequest", depositQuoteRequestSerializer, 6);
        // false marks a required element. Only change_pub_key and operation pass true (optional).
        serialDescriptorImpl.addElement("source_asset", false);
        serialDescriptorImpl.addElement("source_amount", false);
        serialDescriptorImpl.addElement("sender_address", false);
        serialDescriptorImpl.addElement("destination_address", false);
        serialDescriptorImpl.addElement("change_pub_key", true);
        serialDescriptorImpl.addElement("operation", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps these serializers so that elements 4 and 5 can carry a null value.
        KSerializer h = BuiltinSerializersKt.getNullable(ChangePubKeySerializer.INSTANCE);
        KSerializer h2 = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indexes. Only the last two accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, h, h2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        // Stays true until the decoder reports the end of the structure with index -1.
        boolean z = true;
        // Starts at 0. An element that never arrives leaves its bit clear and its local variable
        // null.
        int i2 = 0;
        String sourceAsset = null;
        String sourceAmount = null;
        String senderAddress = null;
        String destinationAddress = null;
        // Passed as the previous value when element 4 is decoded, so a repeated index receives
        // what was decoded before.
        ChangePubKey changePubKey = null;
        JsonObject operation = null;
        while (z) {
            // j yields the next element index, or -1 when the structure ends.
            int j = c.decodeElementIndex(serialDescriptor);
            // Each case reads its element with the serializer that childSerializers gives for the
            // same index.
            switch (j) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    sourceAsset = c.decodeStringElement(serialDescriptor, 0);
                    // Each bit records a seen element. Example: all four strings plus operation
                    // give 1|2|4|8|32 = 47, passed to the constructor.
                    i2 |= 1;
                    continue;
                case 1:
                    sourceAmount = c.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    senderAddress = c.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    continue;
                case 3:
                    destinationAddress = c.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    continue;
                case 4:
                    changePubKey = (ChangePubKey) c.decodeNullableSerializableElement(serialDescriptor, 4, ChangePubKeySerializer.INSTANCE, changePubKey);
                    i2 |= 16;
                    continue;
                case 5:
                    operation = (JsonObject) c.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, operation);
                    i2 |= 32;
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(j);
            }
        }
        // The structure is ended before the result is built.
        c.endStructure(serialDescriptor);
        // Example: only the four strings give a mask of 1|2|4|8 = 15, with changePubKey and
        // operation left null.
        return new DepositQuoteRequest(i2, sourceAsset, sourceAmount, senderAddress, destinationAddress, changePubKey, operation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DepositQuoteRequest self = (DepositQuoteRequest) obj;
        // These calls throw NullPointerException for a null encoder or object before anything is
        // written.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String str = self.sourceAsset;
        // The strings are written with no condition, in index order 0 to 3.
        output.encodeStringElement(serialDesc, 0, str);
        output.encodeStringElement(serialDesc, 1, self.sourceAmount);
        output.encodeStringElement(serialDesc, 2, self.senderAddress);
        output.encodeStringElement(serialDesc, 3, self.destinationAddress);
        // Optional fields are written only when non-null or when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.changePubKey != null) {
            // The same nullable-capable serializer as in childSerializers is used, so a forced
            // default can write null.
            output.encodeNullableSerializableElement(serialDesc, 4, ChangePubKeySerializer.INSTANCE, self.changePubKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.operation != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, JsonObjectSerializer.INSTANCE, self.operation);
        }
        // Pairs with the beginStructure call that opened this output.
        output.endStructure(serialDesc);
    }
}
