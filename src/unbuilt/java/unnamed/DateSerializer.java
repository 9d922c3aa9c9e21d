/*
 * Concrete date serializer for java.util.Date. DATE_SERIALIZER is a shared default, and the
 * three-argument constructor derives a serializer from an existing one with a given format and
 * string.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class DateSerializer extends DateSerializerBase {
    public static final DateSerializer DATE_SERIALIZER = new DateSerializer(Date.class);

    public DateSerializer(Class cls) {
        super(cls);
    }

    public DateSerializer(DateSerializerBase dateSerializerBase, DateFormat dateFormat, String str) {
        super(dateSerializerBase, dateFormat, str);
    }
}
