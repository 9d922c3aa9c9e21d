/*
 * ClassKey2 subclass that keeps a fixed value and an insertion-ordered LinkedHashMap of entries.
 * Only the exception and the class are passed to the parent constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueRegistry extends ClassKey2 {
    public final Object value;
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public ValueRegistry(AccountEventsRepository accountEventsRepository, MultiCauseException multiCauseException, Class cls, Object obj) {
        super(multiCauseException, cls);
        this.value = obj;
    }
}
