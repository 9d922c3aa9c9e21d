/*
 * Date deserializer that produces java.sql.Timestamp: parsing goes through the base _parseDate,
 * and withDateFormat copies the configuration with a new format.
 */
package unnamed;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;

public final class TimestampDeserializer extends DateDeserializerBase {
    public TimestampDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext context) {
        Date date = this._parseDate(jsonParser, context);
        // A null date from _parseDate is returned as null instead of a Timestamp.
        if(date == null) {
            return null;
        }
        // Millisecond precision is kept, with nothing finer than that set.
        return new Timestamp(date.getTime());
    }

    public TimestampDeserializer(DateDeserializerBase base, DateFormat dateFormat, String s) {
        super(base, dateFormat, s);
    }

    @Override
    public final DateDeserializerBase withDateFormat(DateFormat dateFormat, String s) {
        // Returns a new instance built from this one, so this deserializer is not changed.
        return new TimestampDeserializer(this, dateFormat, s);
    }
}
