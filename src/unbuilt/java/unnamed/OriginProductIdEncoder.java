/*
 * Writes one field, originAssociatedProductId, from the request context into the encoder context.
 * obj must be an ExternalPRequestContext and obj2 an ObjectEncoderContext, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class OriginProductIdEncoder implements ObjectEncoder {
    public static final OriginProductIdEncoder instance = new OriginProductIdEncoder();
    public static final FieldDescriptor originKey = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(originKey, ((ExternalPRequestContext) ((ExternalRequestContext) obj)).originAssociatedProductId);
    }
}
