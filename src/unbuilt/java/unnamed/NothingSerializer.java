/*
 * Encoder that refuses every value: encode always throws the error built by
 * EncodingErrors.unsupported for the given object. A static block builds a chain of nested
 * ProtoTag property maps with values 3, 4 and 5.
 */
package unnamed;

public final class NothingSerializer implements ObjectEncoder {
    public static final NothingSerializer INSTANCE = new NothingSerializer();

    static {
        Class<ProtoTag> tagClass = ProtoTag.class;
        Class<ProtoTag> tagClass2 = ProtoTag.class;
        PropertyChain.build(PropertyMap.with(ProtoTag.class,
                PropertyChain.next(PropertyMap.with(tagClass2,
                        PropertyChain.next(PropertyMap.with(tagClass, new ProtoTagValue(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The second argument is never used.
        throw EncodingErrors.unsupported(obj);
    }
}
