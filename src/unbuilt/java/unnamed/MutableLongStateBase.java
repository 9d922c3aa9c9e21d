/*
 * Stores a mutable long as a chain of snapshot records. Reads take the record visible to the
 * current snapshot, and writes obtain a writable record under the global lock.
 */
package unnamed;

import androidx.compose.runtime.LongState;

public abstract class MutableLongStateBase extends AbstractStateBase implements StateHolder, ItemSource2 {

    public LongState state;

    public final long getValue() {
        return ((LongState) GlobalSnapshot.readRecord(state, this)).value;
    }

    public final void setValue(long newValue) {
        final LongState current = (LongState) GlobalSnapshot.currentRecord(state);
        // Writing the current value is a no-op: no record is created and no write is reported.
        if (current.value != newValue) {
            LongState stateRef = state;
            Transaction2 transaction;
            synchronized (GlobalSnapshot.lock) {
                transaction = GlobalSnapshot.currentSnapshot();
                LongState ns = ((LongState) GlobalSnapshot.writableRecord(stateRef, this, transaction, current));
                ns.value = newValue;
            }
            // Observers are notified only after the lock is released.
            GlobalSnapshot.notifyWrite(transaction, this);
        }
    }

    @Override
    public final StateType getSnapshot() {
        return TaggedValue.KIND_8;
    }

    @Override
    public final ChainedNode getStateRef() {
        return state;
    }

    @Override
    public final void setState(ChainedNode record) {
        state = (LongState) record;
    }

    @Override
    public final ChainedNode resolveConflict(ChainedNode parent, ChainedNode proposed, ChainedNode intermediate) {
        // Concurrent writes merge only when both sides hold the same value; otherwise null is
        // returned.
        return ((LongState) proposed).value == ((LongState) intermediate).value ? proposed : null;
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongState) GlobalSnapshot.currentRecord(state)).value + ")@" + hashCode();
    }

    public MutableLongStateBase(long value) {
        // The first record carries the current snapshot's id. Outside a read-only snapshot, a
        // second record with id 1 and the same value is chained after it.
        Transaction2 snapshot = GlobalSnapshot.currentSnapshot();
        LongState first = new LongState(snapshot.id(), value);
        if (!(snapshot instanceof ReadOnlyTx)) {
            first.next = new LongState(1L, value);
        }

        state = first;
    }
}
