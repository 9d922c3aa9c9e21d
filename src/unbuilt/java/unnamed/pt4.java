/*
 * Deserializer that returns java.sql.Date: deserialize copies the millisecond time of the Date
 * from _parseDate and passes null through. c builds a new pt4 from this instance with the given
 * format and pattern.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class pt4 extends nt4 {
    @Override
    public final nt4 c(DateFormat format, String pattern) {
        return new pt4(this, format, pattern);
    }

    @Override
    public final Object deserialize(b29 parser, yb5 context) {
        Date date = _parseDate(parser, context);
        if (date == null) {
            return null;
        }
        return new java.sql.Date(date.getTime());
    }

    public pt4(Class type) {
        super(type);
    }

    public pt4(nt4 base, DateFormat format, String pattern) {
        super(base, format, pattern);
    }
}
