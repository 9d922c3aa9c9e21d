package unnamed;

public final class StoryPageLinkSerializer implements GeneratedSerializer {
    public static final StoryPageLinkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoryPageLinkSerializer storyPageLinkSerializer = new StoryPageLinkSerializer();
        INSTANCE = storyPageLinkSerializer;
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("io.tonendpointapi.models.StoryPageLink", storyPageLinkSerializer, 2);
        serialDescriptorImpl.addElement("text", true);
        serialDescriptorImpl.addElement("url", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{NullableSerializer.nullable(stringSerializer), NullableSerializer.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String text = null;
        int seenMask = 0;
        boolean reading = true;
        String url = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        url = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                        seenMask |= 2;
                    } else {
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                } else {
                    text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new StoryPageLink(seenMask, text, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object obj) {
        StoryPageLink self = (StoryPageLink) obj;
        encoder2.getClass();
        self.getClass();
        String url = self.url;
        String text = self.text;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder2.beginStructure(serialDescriptor);
        if (output.shouldEncodeElementDefault(serialDescriptor) || text != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || url != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
        }
        output.endStructure(serialDescriptor);
    }
}
