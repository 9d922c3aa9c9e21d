/*
 * Iterates lazily by calling the abstract computeNext only when hasNext or next needs an element,
 * tracking progress in the state byte. After each call the iterator checks whether state reached 1
 * and, if so, hands out nextValue. Removal is always refused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class AbstractStateIterator implements Iterator, KMappedMarker {
    // 0 = not computed, 1 = value ready, 2 = done, 3 = computing or failed
    public byte state;
    public Object nextValue;

    public AbstractStateIterator() {
    }

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    Logger10.raise("hasNext called when the iterator is in the FAILED state.");
                    return false;
                }
                return false;
            }
            return true;
        }
        // Setting state to 3 before the call means a computeNext that neither sets a value nor
        // finishes leaves the iterator in the failed state.
        this.state = (byte) 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b != 1) {
            if (b != 2) {
                this.state = (byte) 3;
                computeNext();
                if (this.state != 1) {
                    ErrorLogger.noSuchElement();
                    return null;
                }
            } else {
                ErrorLogger.noSuchElement();
                return null;
            }
        }
        // Resetting to 0 makes the next hasNext or next compute a fresh element instead of
        // returning the same value again.
        this.state = (byte) 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public AbstractStateIterator(int i) {
    }
}
