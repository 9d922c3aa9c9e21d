/*
 * Converts Node values to and from kotlinx.serialization formats through a five-element descriptor
 * built once in the static block. deserialize reads elements in whatever order the decoder yields
 * them, records each index it sees in a bit mask and hands the values and the mask to Node's
 * constructor. serialize always writes url and writes the other four elements only when the
 * encoder asks for defaults or the value differs from its default. In both directions the type
 * element uses the lazily created serializer held at slot 3 of Node.serializers.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NodeSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, created before the descriptor so the descriptor can refer to it.
     */
    public static final NodeSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new NodeSerializer();
        // Element indexes follow addElement order: url is 0, rate_limit 1, token 2, type 3 and
        // is_device_token_required 4. The second argument marks an element optional, so only url
        // must appear in input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.core.chain.model.Node", instance, 5);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("rate_limit", true);
        serialDescriptor.addElement("token", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("is_device_token_required", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = Node.serializers;
        // Array order must match the element indexes; token is wrapped to allow null, and type's
        // serializer comes from the same lazy holder that deserialize and serialize use.
        KSerializer[] result = new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[3].getValue(), BooleanSerializer.INSTANCE};
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(NodeSerializer.descriptor);
        Lazy[] serializers = Node.serializers;
        boolean running = true;
        // Bit n set means element n was read; input holding only url and type leaves bitField at 1
        // | 8 = 9.
        int bitField = 0;
        int rateLimit = 0;
        boolean isDeviceTokenRequired = false;
        String url = null;
        String token = null;
        NodeType type = null;
        while (running) {
            // Yields the next element index found in the input, or -1 once the structure is
            // exhausted.
            int index = composite.decodeElementIndex(NodeSerializer.descriptor);
            switch (index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    url = composite.decodeStringElement(NodeSerializer.descriptor, 0);
                    bitField |= 1;
                    break;
                }
                case 1: {
                    rateLimit = composite.decodeIntElement(NodeSerializer.descriptor, 1);
                    bitField |= 2;
                    break;
                }
                case 2: {
                    token = composite.decodeNullableSerializableElement(NodeSerializer.descriptor, 2, StringSerializer.INSTANCE, token);
                    bitField |= 4;
                    break;
                }
                case 3: {
                    type = composite.decodeSerializableElement(NodeSerializer.descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), type);
                    bitField |= 8;
                    break;
                }
                case 4: {
                    isDeviceTokenRequired = composite.decodeBooleanElement(NodeSerializer.descriptor, 4);
                    bitField |= 16;
                    break;
                }
                default: {
                    // Any index outside 0..4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before the object is built, so the decoder has finished reading
        // it first.
        composite.endStructure(NodeSerializer.descriptor);
        // The mask lets the constructor tell a missing element from one decoded as zero, null or
        // false.
        return new Node(bitField, url, rateLimit, token, type, isDeviceTokenRequired);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NodeSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Node node = (Node) object;
        SerialDescriptor serialDescriptor = NodeSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Node.serializers;
        String url = node.url;
        boolean isDeviceTokenRequired = node.isDeviceTokenRequired;
        NodeType type = node.type;
        String token = node.token;
        int rateLimit = node.rateLimit;
        // url has no default and is written every time.
        composite.encodeStringElement(serialDescriptor, 0, url);
        // Optional elements are only written when they differ from their defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || rateLimit != 0) {
            composite.encodeIntElement(serialDescriptor, 1, rateLimit);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || token != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, token);
        }
        // NodeType.Main counts as the default type; a node with rate 0, null token, Main type and
        // false flag therefore emits only url unless defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || type != NodeType.Main) {
            composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), type);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || isDeviceTokenRequired) {
            composite.encodeBooleanElement(serialDescriptor, 4, isDeviceTokenRequired);
        }
        composite.endStructure(serialDescriptor);
    }
}
