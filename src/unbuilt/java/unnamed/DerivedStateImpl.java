/*
 * Caches a value computed by a calculation function inside a snapshot-versioned chain of records,
 * and runs the calculation again only when the cached record no longer validates for the current
 * snapshot. getValue and getCurrentRecord both read the record visible in the current snapshot and
 * pass it to evaluate. evaluate either returns that record or reruns the calculation and stores
 * the result in a writable record. A thread-local ApplyCounter tracks how deeply evaluations are
 * nested. Every pass raises the tracking-list counters before its work and lowers them after it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.SnapshotThreadLocal;

public final class DerivedStateImpl extends AbstractStateBase implements State {
    public final Function0 calculation;
    /**
     * Head of the record chain that GlobalSnapshot.readable reads from; setFirstStateRecord
     * replaces it.
     */
    public CacheRecord currentRecord;
    /**
     * Equivalence policy; when it is null, every recalculation stores a new record instead of
     * keeping the old value.
     */
    public final StateType policy;

    public DerivedStateImpl(Function0 function0, StateType stateType) {
        this.calculation = function0;
        this.policy = stateType;
        // The first record is stamped with the id of the snapshot that is current at construction.
        this.currentRecord = new CacheRecord(GlobalSnapshot.current().getId());
    }

    /**
     * Returns cacheRecord unchanged when it validates for appliedSnapshot; otherwise runs
     * function0 and returns a record holding the new result. z is true only when called from
     * getValue, and it makes a valid hit report its recorded dependencies.
     */
    public final CacheRecord evaluate(CacheRecord cacheRecord, Transaction2 appliedSnapshot, boolean z, Function0 function0) {
        StateType stateType;
        Object objRunCalculation;
        if (cacheRecord.validate(this, appliedSnapshot)) {
            if (z) {
                // The tracking-list counters are raised here and lowered in the finally block, so
                // they stay balanced even if an observer throws.
                ObjectList2 objectListTrackingList = StateFactory.trackingList();
                Object[] objArr = objectListTrackingList.elements;
                int i = objectListTrackingList.size;
                for (int i2 = 0; i2 < i; i2++) {
                    ((CounterRef) objArr[i2]).increment();
                }
                try {
                    StateRecordTable stateRecordTable = cacheRecord.table;
                    SnapshotThreadLocal chainClient = StateFactory.CURRENT;
                    ApplyCounter applyCounter = (ApplyCounter) chainClient.get();
                    // The ApplyCounter is created once per thread and reused by later evaluations
                    // on that thread.
                    if (applyCounter == null) {
                        applyCounter = new ApplyCounter();
                        chainClient.set(applyCounter);
                    }
                    int count = applyCounter.count;
                    Object[] objArr2 = stateRecordTable.values;
                    int[] iArr = stateRecordTable.indices;
                    long[] jArr = stateRecordTable.controls;
                    // Control words are scanned from index 0 through length inclusive; with fewer
                    // than two words, length is negative and nothing is reported.
                    int length = jArr.length - 2;
                    // Report every dependency recorded in the table to the write observer.
                    if (length >= 0) {
                        int i3 = 0;
                        while (true) {
                            long j = jArr[i3];
                            // A word that fails this mask test is skipped without checking its
                            // eight bytes.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // i4 is 8 for every word before the last and 7 for the last. With
                                // length 3, i3 = 1 gives ~(-2) = 1, which shifts to 0; i3 = 3
                                // gives ~0 = -1, which shifts to 1.
                                int i4 = 8 - ((~(i3 - length)) >>> 31);
                                for (int i5 = 0; i5 < i4; i5++) {
                                    // Each byte of the word stands for one slot; a byte below 128
                                    // means that slot's entry is read, then the word shifts right
                                    // by 8 to reach the next byte.
                                    if ((j & 255) < 128) {
                                        // The slot index is the word index times 8 plus the byte
                                        // position, so i3 = 2 and i5 = 3 read slot 19.
                                        int i6 = (i3 << 3) + i5;
                                        Object obj = objArr2[i6];
                                        int i7 = iArr[i6];
                                        ItemStore itemStore = (ItemStore) obj;
                                        // Before the observer sees a dependency, the depth is
                                        // raised by the index stored for it; after the scan it
                                        // goes back to the caller's depth.
                                        applyCounter.count = count + i7;
                                        Function1 writeObserver = appliedSnapshot.getWriteObserver();
                                        if (writeObserver != null) {
                                            writeObserver.invoke(itemStore);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i4 != 8) {
                                    break;
                                }
                            }
                            if (i3 == length) {
                                break;
                            }
                            i3++;
                        }
                    }
                    applyCounter.count = count;
                } finally {
                    Object[] objArr3 = objectListTrackingList.elements;
                    int i8 = objectListTrackingList.size;
                    for (int i9 = 0; i9 < i8; i9++) {
                        ((CounterRef) objArr3[i9]).decrement();
                    }
                }
            }
            return cacheRecord;
        }
        // Recalculation: a fresh table is handed to the CalculationBlock for this run and is later
        // stored on the record, replacing the old one.
        StateRecordTable stateRecordTable2 = new StateRecordTable();
        SnapshotThreadLocal chainClient2 = StateFactory.CURRENT;
        ApplyCounter applyCounter2 = (ApplyCounter) chainClient2.get();
        if (applyCounter2 == null) {
            applyCounter2 = new ApplyCounter();
            chainClient2.set(applyCounter2);
        }
        int count2 = applyCounter2.count;
        ObjectList2 objectListTrackingList2 = StateFactory.trackingList();
        Object[] objArr4 = objectListTrackingList2.elements;
        int i10 = objectListTrackingList2.size;
        for (int i11 = 0; i11 < i10; i11++) {
            ((CounterRef) objArr4[i11]).increment();
        }
        // The calculation runs one level deeper than its caller, so depth 0 becomes 1; the
        // caller's depth is set back right after.
        int i12 = count2 + 1;
        try {
            applyCounter2.count = i12;
            objRunCalculation = ReadObservation.observe(new CalculationBlock(this, applyCounter2, stateRecordTable2, count2, (byte) 1), function0);
            applyCounter2.count = count2;
        } finally {
            Object[] objArr5 = objectListTrackingList2.elements;
            int i14 = objectListTrackingList2.size;
            for (int i15 = 0; i15 < i14; i15++) {
                ((CounterRef) objArr5[i15]).decrement();
            }
        }
        synchronized (GlobalSnapshot.LOCK) {
            Transaction2 appliedSnapshot2 = GlobalSnapshot.current();
            // When a previous value exists and the policy finds the new result equivalent, the old
            // value and record are kept and only the table and hash are refreshed.
            if (cacheRecord.value != CacheRecord.UNSET && (stateType = this.policy) != null && stateType.equivalent(objRunCalculation, cacheRecord.value)) {
                cacheRecord.table = stateRecordTable2;
                cacheRecord.hash = cacheRecord.computeHash(this, appliedSnapshot2);
            } else {
                CacheRecord cacheRecord2 = this.currentRecord;
                ChainedNode chainedNodeWritableRecordLocked;
                synchronized (GlobalSnapshot.LOCK) {
                    // A new value goes into a writable record for the current snapshot id, and
                    // attach is given the current head record.
                    chainedNodeWritableRecordLocked = GlobalSnapshot.writableRecord(cacheRecord2, this);
                    chainedNodeWritableRecordLocked.attach(cacheRecord2);
                    chainedNodeWritableRecordLocked.snapshotId = appliedSnapshot2.getId();
                }
                cacheRecord = (CacheRecord) chainedNodeWritableRecordLocked;
                cacheRecord.table = stateRecordTable2;
                cacheRecord.hash = cacheRecord.computeHash(this, appliedSnapshot2);
                cacheRecord.value = objRunCalculation;
            }
        }
        ApplyCounter applyCounter3 = (ApplyCounter) StateFactory.CURRENT.get();
        // Only the outermost evaluation on this thread, with depth back at 0, notifies writes and
        // stamps the record with the snapshot id and hit count.
        if (applyCounter3 != null && applyCounter3.count == 0) {
            GlobalSnapshot.current().notifyWrites();
            synchronized (GlobalSnapshot.LOCK) {
                Transaction2 appliedSnapshot3 = GlobalSnapshot.current();
                cacheRecord.version = appliedSnapshot3.getId();
                cacheRecord.validity = appliedSnapshot3.getHits();
            }
            return cacheRecord;
        }
        return cacheRecord;
    }

    /**
     * Evaluates with z false, so the caller gets the record and no dependencies are reported to an
     * observer.
     */
    public final CacheRecord getCurrentRecord() {
        Transaction2 appliedSnapshot = GlobalSnapshot.current();
        return evaluate((CacheRecord) GlobalSnapshot.readable(this.currentRecord, appliedSnapshot), appliedSnapshot, false, this.calculation);
    }

    @Override
    public final ChainedNode getFirstStateRecord() {
        return this.currentRecord;
    }

    /**
     * First tells the observer that this derived state itself was read; evaluate then reports the
     * dependencies behind a cached value.
     */
    @Override
    public final Object getValue() {
        Function1 writeObserver = GlobalSnapshot.current().getWriteObserver();
        if (writeObserver != null) {
            writeObserver.invoke(this);
        }
        Transaction2 appliedSnapshot = GlobalSnapshot.current();
        CacheRecord cacheRecord = (CacheRecord) GlobalSnapshot.readable(this.currentRecord, appliedSnapshot);
        return evaluate(cacheRecord, appliedSnapshot, true, this.calculation).value;
    }

    @Override
    public final void setFirstStateRecord(ChainedNode node) {
        this.currentRecord = (CacheRecord) node;
    }

    /**
     * Reads the latest record without evaluating it, so toString never runs the calculation and
     * shows the placeholder when the record does not validate.
     */
    @Override
    public final String toString() {
        CacheRecord cacheRecord = (CacheRecord) GlobalSnapshot.latest(this.currentRecord);
        CacheRecord cacheRecord2 = (CacheRecord) GlobalSnapshot.latest(this.currentRecord);
        return "DerivedState(value=" + (cacheRecord2.validate(this, GlobalSnapshot.current()) ? String.valueOf(cacheRecord2.value) : "<Not calculated>") + ")@" + hashCode();
    }
}
