/*
 * Turns a value into a JSON request body: the Moshi adapter writes it through a JsonWriter into a
 * fresh buffer, and the bytes taken from that buffer are wrapped with MEDIA_TYPE.
 */
package unnamed;
import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class JsonRequestBodyConverter implements u74 {
    public final JsonAdapter adapter;
    public static final uwa MEDIA_TYPE =
        j1p.c("application/json; charset=UTF-8");

    public JsonRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object q(Object value) throws IOException {
        x72 buffer = new x72();
        JsonWriter writer = JsonWriter.of(buffer);
        // An IOException from toJson is not caught here and passes out of q unchanged.
        adapter.toJson(writer, value);
        ByteString byteString = buffer.w0(buffer.d);
        // The body is labelled with the JSON media type and a UTF-8 charset.
        return new i8h(MEDIA_TYPE, byteString);
    }
}
