/*
 * Request body that writes parallel lists of names and values as form-urlencoded text, verbatim
 * with no further escaping. contentLength and writeTo share writeBody: counting mode writes into a
 * scratch Buffer and returns its size, while write mode appends to the sink's buffer and returns
 * 0. A separator byte goes before every pair except the first and another between each name and
 * its value, so two pairs produce three separators.
 */
package unnamed;
import okio.Buffer;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

public final class FormUrlEncodedBody extends RequestBodyFactory {
    public static final MediaType FORM_CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    @Override
    public final long contentLength() {
        // Gets the length by serialising the whole body into a scratch buffer, so it is exact but
        // costs a full write.
        return this.writeBody(null, true);
    }

    @Override
    public final void writeTo(ByteSink sink) {
        this.writeBody(sink, false);
    }

    public final long writeBody(ByteSink sink, boolean countBytes) {
        // sink is only dereferenced when not counting, so a null sink is acceptable in counting
        // mode.
        Buffer buffer = countBytes ? new Buffer() : sink.getBuffer();
        List encodedNames = this.encodedNames;
        int size = encodedNames.size();

        for (int i = 0; i < size; ++i) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeString((String) encodedNames.get(i));
            buffer.writeByte(61);
            // Values are read at the name's index, so encodedValues needs at least as many entries
            // as encodedNames.
            buffer.writeString((String) this.encodedValues.get(i));
        }

        if (!countBytes) return 0L;
        else {
            long byteCount = buffer.size;
            // Clears the scratch buffer after reading its size.
            buffer.clear();
            return byteCount;
        }
    }

    public FormUrlEncodedBody(ArrayList encodedNames, ArrayList encodedValues) {
        this.encodedNames = ListUtil.copyOf(encodedNames);
        this.encodedValues = ListUtil.copyOf(encodedValues);
    }

    static {
        Regex tokenRegex = MediaType.TOKEN;
        FORM_CONTENT_TYPE = MediaTypeParser.parse("application/x-www-form-urlencoded");
    }

}
