/*
 * Extends a deserialization exception so that its message lists the recorded causes. getMessage
 * starts from baseMessage and, when causes is set, appends each cause's text separated by commas
 * and ends with a period.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiCauseException extends DeserializationExceptions {
    public ArrayList causes;

    protected MultiCauseException() {
        super(null, null);
    }

    @Override
    public final String getMessage() {
        String message = baseMessage();
        ArrayList arrayList = this.causes;
        // A null list returns the base message without a period. An empty list adds only the
        // period.
        if (arrayList == null) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            sb.append(((ErrorCause) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append('.');
        return sb.toString();
    }
}
