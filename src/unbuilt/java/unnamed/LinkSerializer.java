/*
 * kotlinx.serialization serializer for Link with three elements: name, url and type. One shared
 * INSTANCE and one descriptor are built when the class loads. Decoding reads elements in any order
 * and records which ones arrived in a bit mask that goes to the Link constructor. Encoding writes
 * all three in index order. Both directions take type's serializer from the lazily resolved
 * Link.childSerializers[2].
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LinkSerializer implements GeneratedSerializer {
    public static final LinkSerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        LinkSerializer linkSerializer = new LinkSerializer();
        INSTANCE = linkSerializer;
        // Each element is declared with false for its optional flag, so all three count as
        // required.
        PluginDescriptor serialDesc = new PluginDescriptor("io.tradingapi.models.Link", linkSerializer, 3);
        serialDesc.addElement("name", false);
        serialDesc.addElement("url", false);
        serialDesc.addElement("type", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = Link.childSerializers;
        Object[] serializers = new ModelSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // Only type needs its own serializer, taken from the lazy at index 2; name and url share
        // StringSerializer.
        serializers[2] = childSerializers[2].getValue();
        return (ModelSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = Link.childSerializers;
        boolean decoding = true;
        int mask = 0;
        String name = null;
        String url = null;
        LinkType type = null;
        while (decoding) {
            int elementIndex = composite.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                name = composite.decodeStringElement(descriptor2, 0);
                // Bit 0 marks name, bit 1 url and bit 2 type, e.g. name and type alone give mask
                // 5.
                mask |= 1;
            } else if (elementIndex == 1) {
                url = composite.decodeStringElement(descriptor2, 1);
                mask |= 2;
            } else if (elementIndex == 2) {
                // The previously decoded type is passed as the old value in case the element
                // repeats.
                type = (LinkType) composite.decodeSerializableElement(descriptor2, 2, (ModelDeserializer) childSerializers[2].getValue(), type);
                mask |= 4;
            } else {
                // Any index outside 0..2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        composite.endStructure(descriptor2);
        // Elements that never arrived are passed as null; the mask lets the constructor tell which
        // fields are missing.
        return new Link(mask, name, url, type);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Link link = (Link) value;
        Descriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] childSerializers = Link.childSerializers;
        // Elements are written in descriptor order 0, 1, 2 with the same serializers used for
        // reading.
        composite.encodeStringElement(descriptor2, 0, link.name);
        composite.encodeStringElement(descriptor2, 1, link.url);
        composite.encodeSerializableElement(descriptor2, 2, (ModelSerializer) childSerializers[2].getValue(), link.type);
        composite.endStructure(descriptor2);
    }
}
