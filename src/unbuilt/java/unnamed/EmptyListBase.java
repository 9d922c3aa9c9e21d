/*
 * Base for a list-like Iterable that reports size 0, answers null for every index and refuses
 * every write.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class EmptyListBase implements Iterable, KMappedMarker {
    public void set(int index, Object value) {
        // Rejects anything that is not a Void before failing.
        Void unused = (Void) value;
        // Void has no instances, so only null gets past the cast and then ends here with
        // IllegalStateException.
        throw new IllegalStateException();
    }

    public Object get(int lane) {
        return null;
    }

    public int getSize() {
        return 0;
    }

    @Override
    public Iterator iterator() {
        return new EmptyIterator((byte) 0);
    }
}
