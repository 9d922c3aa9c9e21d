/*
 * Lets a Kotlin sequence be iterated a single time: the first iterator call atomically takes the
 * wrapped sequence out and returns its iterator, and every later call logs an error and returns
 * null.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference sequenceRef;

    public OnceSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        Sequence sequence = (Sequence) this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Logger10.logError("This sequence can be consumed only once.");
        return null;
    }
}
