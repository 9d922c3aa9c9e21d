/*
 * Encodes an ImageRecord into an ObjectEncoderContext through four field descriptors. The static
 * block builds each descriptor with a single FieldOption annotation carrying tags 1 to 4. encode
 * then writes the format and original size from the record, and writes null for the compressed
 * size and for the fourth field.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();
    public static final FieldDescriptor IMAGE_FORMAT;
    public static final FieldDescriptor ORIGINAL_IMAGE_SIZE;
    public static final FieldDescriptor COMPRESSED_IMAGE_SIZE;
    public static final FieldDescriptor DEFAULT_FIELD;

    static {
        // Each options map holds one FieldOption entry whose FieldTag gives the field's number;
        // the map is passed through MapCopies.copyOf before the descriptor takes it.
        HashMap imageFormatOptions = AnnotationMaps.singleton(FieldOption.class, new FieldTag(1));
        IMAGE_FORMAT = new FieldDescriptor("imageFormat", MapCopies.copyOf(imageFormatOptions));

        HashMap originalImageSizeOptions = AnnotationMaps.singleton(FieldOption.class, new FieldTag(2));
        ORIGINAL_IMAGE_SIZE = new FieldDescriptor("originalImageSize", MapCopies.copyOf(originalImageSizeOptions));

        HashMap compressedImageSizeOptions = AnnotationMaps.singleton(FieldOption.class, new FieldTag(3));
        COMPRESSED_IMAGE_SIZE = new FieldDescriptor("compressedImageSize", MapCopies.copyOf(compressedImageSizeOptions));

        HashMap defaultFieldOptions = AnnotationMaps.singleton(FieldOption.class, new FieldTag(4));
        // This descriptor has an empty name and tag 4.
        DEFAULT_FIELD = new FieldDescriptor("", MapCopies.copyOf(defaultFieldOptions));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        ImageRecord imageInfo = (ImageRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        objectEncoderContext.add(IMAGE_FORMAT, imageInfo.format);
        objectEncoderContext.add(ORIGINAL_IMAGE_SIZE, imageInfo.originalSize);
        // These two fields get no value from the record; both are written as null on every call.
        objectEncoderContext.add(COMPRESSED_IMAGE_SIZE, null);
        objectEncoderContext.add(DEFAULT_FIELD, null);
    }
}
