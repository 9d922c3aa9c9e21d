package unnamed;

public final class FailingHandler implements jgc {
    public static final FailingHandler instance;

    static {
        instance = new FailingHandler();
        Class<FieldTag> tagType = FieldTag.class;
        // The built descriptor is not kept.
        DescriptorBuilder.build(TagMaps.entry(FieldTag.class, DescriptorBuilder.withTag(TagMaps.entry(tagType, DescriptorBuilder.withTag(TagMaps.entry(tagType, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void a(Object key, Object value) {
        throw Errors.failure(key);
    }
}
