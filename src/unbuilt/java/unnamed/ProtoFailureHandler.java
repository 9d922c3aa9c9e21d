/*
 * Encoder callback whose encode throws ListHashing's encoding error for any value passed to it.
 * Loading the class creates INSTANCE and registers the ImageInfo schema with tag annotation 1 and
 * tagging argument 2.
 */
package unnamed;

public final class ProtoFailureHandler implements Consumer2 {
    public static final ProtoFailureHandler INSTANCE;

    static {
        ProtoFailureHandler protoFailureHandler = new ProtoFailureHandler();
        INSTANCE = protoFailureHandler;
        Class<ImageInfo> imageInfoClass = ImageInfo.class;
        RuntimeSchemaBuilder.register(AddressUtil.annotate(ImageInfo.class, RuntimeSchemaBuilder.tagged(AddressUtil.annotate(imageInfoClass, new TagAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ListHashing.encodingError(obj);
    }
}
