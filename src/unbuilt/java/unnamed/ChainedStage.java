/*
 * Wraps a snapshot so that most state queries and writes go to the upstream snapshot, or to the
 * global snapshot when there is none. The wrapper keeps its own merged read and write observers.
 * Nested snapshots taken from it merge the caller's observers with these. passThrough decides
 * whether the merged observers go straight to the upstream or are kept in a new wrapper. shared
 * decides whether disposing this wrapper also disposes the upstream. Setters for id, invalid set,
 * modified set and activation go through SnapshotErrors.unsupported.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedStage extends StateSnapshot {
    public final boolean passThrough;
    public final boolean shared;
    public final StateSnapshot upstream;
    public final long timestamp = ContextResolver.currentId();
    /**
     * Field initializers run after super(), so these copy the inherited observer fields set by the
     * superclass constructor, which hold the merged observers rather than the raw constructor
     * arguments.
     */
    public Function1 mapper = readObserver;
    public Function1 errorMapper = writeObserver;

    public ChainedStage(StateSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean z, boolean z2) {
        // The parent's observers are merged in unless the parent or its observer is null, in which
        // case the global snapshot's observers are used. The wrapper passes id 0 and the empty id
        // set because it reports the upstream's id and invalid set instead.
        super(0L, IdSet.EMPTY, GlobalSnapshot.mergeReadObservers(readObserver, parent == null || parent.getReadObserver() == null ? GlobalSnapshot.globalSnapshot.readObserver : parent.getReadObserver(), z), GlobalSnapshot.mergeWriteObservers(writeObserver, parent == null || parent.getWriteObserver() == null ? GlobalSnapshot.globalSnapshot.writeObserver : parent.getWriteObserver()));
        this.upstream = parent;
        this.passThrough = z;
        this.shared = z2;
    }

    @Override
    public final void setModified(NullableCallback nullableCallback) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final StateSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        Function1 mergedRead = GlobalSnapshot.mergeReadObservers(readObserver, this.mapper, true);
        Function1 mergedWrite = GlobalSnapshot.mergeWriteObservers(writeObserver, this.errorMapper);
        // Without passThrough, the upstream gets only the write observer, and the read observer
        // lives in a new wrapper. That wrapper is marked shared so that disposing it also disposes
        // the nested snapshot it owns.
        if (!this.passThrough) {
            StateSnapshot nested = upstreamOrDefault().takeNestedMutableSnapshot(null, mergedWrite);
            return new ChainedStage(nested, mergedRead, mergedWrite, false, true);
        }
        // With passThrough, both merged observers go straight to the upstream, and no wrapper is
        // created.
        return upstreamOrDefault().takeNestedMutableSnapshot(mergedRead, mergedWrite);
    }

    public final StateSnapshot upstreamOrDefault() {
        StateSnapshot parent = this.upstream;
        return parent == null ? GlobalSnapshot.globalSnapshot : parent;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The upstream is disposed only when this wrapper owns it, as for wrappers created by
        // takeNestedMutableSnapshot. Otherwise disposal stays local.
        if (this.shared) {
            StateSnapshot parent = this.upstream;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final IdSet invalidIds() {
        return upstreamOrDefault().invalidIds();
    }

    @Override
    public final Function1 currentReadObserver() {
        return this.mapper;
    }

    @Override
    public final boolean hasPendingChanges() {
        return upstreamOrDefault().hasPendingChanges();
    }

    @Override
    public final long getId() {
        return upstreamOrDefault().getId();
    }

    @Override
    public final int getWriteCount() {
        return upstreamOrDefault().getWriteCount();
    }

    @Override
    public final Function1 getWriteObserver() {
        return this.errorMapper;
    }

    @Override
    public final void onActivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void onDeactivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void release() {
        upstreamOrDefault().release();
    }

    @Override
    public final void recordModified(ItemStore store) {
        upstreamOrDefault().recordModified(store);
    }

    @Override
    public final void setInvalid(IdSet set) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void setId(long j) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        upstreamOrDefault().setWriteCount(i);
    }

    @Override
    public final ReadonlyStateSnapshot takeNestedSnapshot(Function1 readObserver) {
        Function1 mergedRead = GlobalSnapshot.mergeReadObservers(readObserver, this.mapper, true);
        if (this.passThrough) {
            return upstreamOrDefault().takeNestedSnapshot(mergedRead);
        }
        // Without passThrough, the read-only nested snapshot is taken with no observer and then
        // wrapped with the merged read observer.
        return GlobalSnapshot.withReadObserver(upstreamOrDefault().takeNestedSnapshot(null), mergedRead, true);
    }

    @Override
    public final SnapshotRoot getRoot() {
        return upstreamOrDefault().getRoot();
    }

    @Override
    public final NullableCallback getModified() {
        return upstreamOrDefault().getModified();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.mapper;
    }
}
