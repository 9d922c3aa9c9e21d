/*
 * Observable int for Compose snapshots. The value lives in b1j records: reads resolve the record
 * for the current transaction through x0j.s, and writes take a writable record under the x0j.c
 * lock before x0j.l is told of the change. k merges concurrent writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Represents a value that can be retrieved and set which is observable and can be snapshotted.
 */
public abstract class MutableIntState extends AbstractStateBase implements ItemSource2, MutableState, State {
    public b1j state;

    public MutableIntState(int i) {
        Transaction2 transaction = x0j.h();
        b1j record = new b1j(transaction.g(), i);
        // Outside a ReadOnlyTx, a second record stamped 1L and holding the same value is linked
        // behind the first.
        if (!(transaction instanceof ReadOnlyTx)) {
            record.b = new b1j(1L, i);
        }
        this.state = record;
    }

    @Override
    public final StateType getSnapshot() {
        return TaggedValue.KIND_8;
    }

    @Override
    public final ChainedNode f() {
        return this.state;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final int getIntValue() {
        return ((b1j) x0j.s(this.state, this)).c;
    }

    @Override
    public final ChainedNode k(ChainedNode base, ChainedNode current, ChainedNode incoming) {
        b1j currentRecord = (b1j) current;
        b1j incomingRecord = (b1j) incoming;
        // Conflicting writes merge only when both hold the same int, and then the current record
        // is kept; any difference returns null and gives no merged record.
        if (currentRecord.c == incomingRecord.c) {
            return current;
        }
        return null;
    }

    @Override
    public final void o(ChainedNode value) {
        this.state = (b1j) value;
    }

    public final void setIntValue(int i) {
        b1j current = (b1j) x0j.f(this.state);
        // An equal value returns early, so no writable record is made and x0j.l is not called.
        if (current.c != i) {
            b1j stateRecord = this.state;
            Transaction2 transaction;
            synchronized (x0j.c) {
                transaction = x0j.h();
                ((b1j) x0j.n(stateRecord, this, transaction, current)).c = i;
            }
            x0j.l(transaction, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return StringConcat.concat(((b1j) x0j.f(this.state)).c, "MutableIntState(value=", hashCode(), ")@");
    }
}
