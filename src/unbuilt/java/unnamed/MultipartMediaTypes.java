package unnamed;
import kotlin.collections.EmptyList;

public abstract class MultipartMediaTypes {
    public static final ByteDecoder FORM_DATA;

    static {
        // Only FORM_DATA is stored. The other values built here are not kept in any field.
        EmptyList emptyList2 = EmptyList.INSTANCE;
        new ByteDecoder("multipart", "*", emptyList2);
        new ByteDecoder("multipart", "mixed", emptyList2);
        new ByteDecoder("multipart", "alternative", emptyList2);
        new ByteDecoder("multipart", "related", emptyList2);
        FORM_DATA = new ByteDecoder("multipart", "form-data", emptyList2);
        new ByteDecoder("multipart", "signed", emptyList2);
        new ByteDecoder("multipart", "encrypted", emptyList2);
        new ByteDecoder("multipart", "byteranges", emptyList2);
    }
}
