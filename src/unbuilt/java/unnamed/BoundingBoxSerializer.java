/*
 * Describes a five-field record (xMin, yMin, xMax, yMax, confidenceScore) to an ObjectEncoder
 * framework. The static block builds one FieldDescriptor per field, and encode passes those
 * descriptors to the encoder context in the same fixed order.
 */
package unnamed;

import java.io.IOException;

public final class BoundingBoxSerializer implements ObjectEncoder {

    /**
     * Holds no instance fields, so the single shared instance serves every call.
     */
    public static final BoundingBoxSerializer instance = new BoundingBoxSerializer();

    /**
     * Assigned once in the static block, which runs at class initialization, so they are set
     * before encode can read them.
     */
    public static final FieldDescriptor xMinDescriptor;
    public static final FieldDescriptor yMinDescriptor;
    public static final FieldDescriptor xMaxDescriptor;
    public static final FieldDescriptor yMaxDescriptor;
    public static final FieldDescriptor confidenceScoreDescriptor;
    /**
     * Each field gets a distinct ArgumentFactory tag, 1 to 5 in declaration order; a new field
     * needs an unused tag.
     */
    static
    {
        xMinDescriptor = new FieldDescriptor("xMin", Errors.copyOf(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(1))));
        yMinDescriptor = new FieldDescriptor("yMin", Errors.copyOf(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(2))));
        xMaxDescriptor = new FieldDescriptor("xMax", Errors.copyOf(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(3))));
        yMaxDescriptor = new FieldDescriptor("yMax", Errors.copyOf(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(4))));
        confidenceScoreDescriptor = new FieldDescriptor("confidenceScore", Errors.copyOf(HashUtils.mapOf(FieldOption.class, new ArgumentFactory(5))));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The second argument must be an ObjectEncoderContext, or the cast throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        // Fields go out in declaration order, matching tags 1 to 5.
        objectEncoderContext.a(xMinDescriptor,null);
        objectEncoderContext.a(yMinDescriptor,null);
        objectEncoderContext.a(xMaxDescriptor,null);
        objectEncoderContext.a(yMaxDescriptor,null);
        objectEncoderContext.a(confidenceScoreDescriptor,null);
    }

}
