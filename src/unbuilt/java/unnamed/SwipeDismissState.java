/*
 * Holds the open and pending flags of a dismissible element as Compose state, along with its
 * creation time and mutable drag and animation values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SwipeDismissState {

    /**
     * Structural equality means writing the same Boolean again is not seen as a change.
     */
    public final MutableState openState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState pendingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final ConfigFetcher flingTracker = new ConfigFetcher((byte) 8);
    public final long createdAt;

    public long offset;

    public float scale;

    public float alpha;

    public long anchor;

    public long duration;
    public CanvasPath dragHandler;

    public SwipeDismissState() {
        MonotonicClock.INSTANCE.getClass();
        SystemNanoTimeSource.INSTANCE.getClass();
        // Creation time is captured once, from the nanosecond time source.
        createdAt = SystemNanoTimeSource.elapsedNanos();
        offset = Color2.TRANSPARENT;
        scale = 1.0f;
        alpha = 1.0f;
        anchor = OffsetDefaults.DEFAULT;
        duration = 0L;
    }

    public final boolean isPending() {
        return (Boolean) ((MutableState) pendingState).getValue();
    }

    public final boolean isOpen() {
        return (Boolean) ((MutableState) openState).getValue();
    }

    /**
     * Closing from open sets pending to true, and opening clears it. Closing while already closed
     * leaves pending unchanged. For example, open true followed by setOpen(false) gives pending
     * true and open false.
     */
    public final void setOpen(boolean open) {
        MutableState mutableState = (MutableState) openState;
        if (((Boolean) mutableState.getValue()).booleanValue() && !open) {
            ((MutableState) pendingState).setValue(true);
        } else {
            if (open) {
                ((MutableState) pendingState).setValue(false);
            }
        }
        mutableState.setValue(open);
    }
}
