/*
 * A singleton empty sequence: iterating yields no elements through NoElementsIterator, and taking
 * the first or last count elements returns the same INSTANCE for any count.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // unnamed.IndexedSequence
    public final Sequence takeFirst(int count) {
        return INSTANCE;
    }

    @Override // unnamed.IndexedSequence
    public final Sequence takeLast(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
