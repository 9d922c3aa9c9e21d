/*
 * Holds the multipart/form-data content type as a shared Ktor constant, built once in the static
 * initializer.
 */
package unnamed;
import io.ktor.http.ContentType;
import kotlin.collections.EmptyList;

public abstract class MultipartMediaTypes {
    public static final ContentType FORM_DATA;

    static {
        // This one empty list is the parameter list for each subtype created below, so none
        // carries parameters.
        EmptyList emptyList2 = EmptyList.INSTANCE;
        new ContentType("multipart", "*", emptyList2);
        new ContentType("multipart", "mixed", emptyList2);
        new ContentType("multipart", "alternative", emptyList2);
        new ContentType("multipart", "related", emptyList2);
        // Only this subtype is stored in a field.
        FORM_DATA = new ContentType("multipart", "form-data", emptyList2);
        new ContentType("multipart", "signed", emptyList2);
        new ContentType("multipart", "encrypted", emptyList2);
        new ContentType("multipart", "byteranges", emptyList2);
    }
}
