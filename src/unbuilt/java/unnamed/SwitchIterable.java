/*
 * Adapts one of six sources to Iterable, with kind choosing how instance is cast and iterated:
 * object array, boolean array, CopyOnWriteArrayList, iterator factory, Sequence or IteratorSource.
 * A mismatched kind and instance fails with ClassCastException only when iterator is called.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class SwitchIterable implements Iterable, KMappedMarker {
    // selects how the wrapped instance is iterated
    public final byte kind;
    public final Object instance;

    /**
     * Starts as an empty CopyOnWriteArrayList of kind 2.
     */
    public SwitchIterable() {
        this.kind = 2;
        this.instance = new CopyOnWriteArrayList();
    }

    public SwitchIterable(final Object instance, final byte kind) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0 -> {
                return ArrayIterators.of((Object[])this.instance);
            }
            case 1 -> {
                return new BooleanArrayIterator((boolean[])this.instance);
            }
            case 2 -> {
                // A CopyOnWriteArrayList iterator walks a snapshot, so later list changes don't
                // affect a running iteration.
                final Iterator iterator = ((CopyOnWriteArrayList)this.instance).iterator();
                iterator.getClass();
                return iterator;
            }
            case 3 -> {
                // The factory runs on every iterator call, so each iteration gets a fresh
                // iterator.
                return new IteratorWrapper((Iterator)((Function0)this.instance).invoke());
            }
            case 4 -> {
                return ((Sequence)this.instance).iterator();
            }
            default -> {
                // Any kind outside 0 to 4 ends here.
                return new EnumIterator((IteratorSource)this.instance);
            }
        }
    }
}
