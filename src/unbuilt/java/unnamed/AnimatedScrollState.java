/*
 * Drives a frame-by-frame progress animation held in Compose snapshot state, so readers recompose
 * when it moves. Each frame the caller passes a frame time to advance, which turns elapsed
 * milliseconds into a step scaled by the derived direction, moves a 0..1 offset within the current
 * page and rolls over into later pages until the given page limit is reached. setOffset stores the
 * raw offset and a possibly snapped copy in value, and getValue exposes that snapped copy as this
 * object's State value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimatedScrollState implements State {
    public final MutableState isRunning;
    public final MutableState pageIndex;
    public final MutableState itemCount;
    public final MutableState isSettled;
    public final MutableState overrideTarget;
    public final MutableState scale;
    public final MutableState snapEnabled;
    /**
     * Derived from this object through ModalSheetOffsetFunction in mode 1; advance reads it as a
     * signed rate whose sign decides which end of 0..1 the offset runs toward.
     */
    public final ya5 direction;
    public final MutableState spec;
    public final MutableState offset;
    public final MutableState value;
    /**
     * Last frame time given to advance; Long.MIN_VALUE means no frame seen yet, so the next frame
     * counts as zero elapsed time.
     */
    public final MutableState lastFrameTime;
    /**
     * Derived in mode 0; advance pins the offset to it when the page limit is reached.
     */
    public final ya5 limit;
    public final LockBox lock;

    public AnimatedScrollState() {
        this.isRunning = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.pageIndex = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.itemCount = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isSettled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.overrideTarget = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.scale = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.snapEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.direction = SnapshotStateKt.derivedStateOf(new ModalSheetOffsetFunction(this, (byte) 1));
        this.spec = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.offset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.lastFrameTime = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0x8000000000000000L, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.limit = SnapshotStateKt.derivedStateOf(new ModalSheetOffsetFunction(this, (byte) 0));
        // A third derived state is created in mode 2 and not kept in a field.
        SnapshotStateKt.derivedStateOf(new ModalSheetOffsetFunction(this, (byte) 2));
        this.lock = new LockBox();
    }

    public final int getPageIndex() {
        return ((Number) ((MutableState) this.pageIndex).getValue()).intValue();
    }

    /**
     * Advances one frame; returns true untouched when spec is null, false once overrideTarget is
     * set or the page limit iterations is passed, and true while running. Example with direction
     * 1, offset 0.8, step 0.5, page 1 and iterations 3: overshoot is 0.3, so the page becomes 2
     * and the offset restarts at 0.3.
     */
    public final boolean advance(int iterations, long frameTimeNanos) {
        zla composition = (zla) ((MutableState) this.spec).getValue();
        if(composition == null) {
            return true;
        }
        MutableState lastFrame = this.lastFrameTime;
        long elapsed;
        // The sentinel check keeps the first frame from computing a huge elapsed time against
        // Long.MIN_VALUE.
        if(((Number) ((MutableState) lastFrame).getValue()).longValue() == 0x8000000000000000L) {
            elapsed = 0L;
        }
        else {
            elapsed = frameTimeNanos - ((Number) ((MutableState) lastFrame).getValue()).longValue();
        }
        Long frameTime = frameTimeNanos;
        ((MutableState) lastFrame).setValue(frameTime);
        if(((MutableState) this.overrideTarget).getValue() != null) {
            MarkerBase2.release();
            return false;
        }
        if(((MutableState) this.overrideTarget).getValue() != null) {
            MarkerBase2.release();
            return false;
        }
        // Nanoseconds are cut to whole milliseconds by long division before dividing by
        // composition.b(), so a frame shorter than a millisecond gives zero progress.
        float progressDelta = elapsed / 1000000L / composition.b();
        float step = ((Number) this.direction.getValue()).floatValue() * progressDelta;
        float speed = ((Number) this.direction.getValue()).floatValue();
        MutableState offsetState = this.offset;
        // Overshoot is how far the offset would pass the end it moves toward: below 0 for a
        // negative direction, above 1 otherwise; a negative overshoot means the step stays inside
        // the current page.
        float overshoot = speed < 0.0f ? ((float) (0.0f - (((Number) ((MutableState) offsetState).getValue()).floatValue() + step))) : ((float) (((Number) ((MutableState) offsetState).getValue()).floatValue() + step - 1.0f));
        if(overshoot < 0.0f) {
            this.setOffset(ltg.c(((Number) ((MutableState) offsetState).getValue()).floatValue(), 0.0f, 1.0f) + step);
            return true;
        }
        // Each whole unit of overshoot skips one extra page; e.g. overshoot 2.4 gives wholeSteps
        // 2, advanceBy 3 and a remainder of 0.4.
        int wholeSteps = (int) (overshoot / 1.0f);
        int advanceBy = wholeSteps + 1;
        // Passing the limit pins the offset to the derived limit, sets the page index to
        // iterations and reports the animation finished.
        if(advanceBy + this.getPageIndex() > iterations) {
            this.setOffset(((float) (((Number) this.limit.getValue()).floatValue())));
            this.setPageIndex(iterations);
            return false;
        }
        this.setPageIndex(this.getPageIndex() + advanceBy);
        float remainder = overshoot - ((float) (((float) wholeSteps) * 1.0f));
        // For a negative direction the offset re-enters from 1 and counts down, otherwise from 0
        // upward.
        this.setOffset((((Number) this.direction.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder));
        return true;
    }

    public final void setPageIndex(int index) {
        ((MutableState) this.pageIndex).setValue(index);
    }

    public final void setRunning(boolean running) {
        ((MutableState) this.isRunning).setValue(running);
    }

    /**
     * The raw offset always goes to offset; value gets it unchanged unless snapping is on and a
     * spec exists, when it is cut toward zero to a multiple of 1 / composition.n, e.g. n of 4
     * turns 0.6 into 0.5.
     */
    public final void setOffset(float offset) {
        ((MutableState) this.offset).setValue(offset);
        if(((Boolean) ((MutableState) this.snapEnabled).getValue()).booleanValue()) {
            zla composition = (zla) ((MutableState) this.spec).getValue();
            if(composition != null) {
                offset -= offset % (1.0f / composition.n);
            }
        }
        ((MutableState) this.value).setValue(offset);
    }

    /**
     * Returns the possibly snapped value, not the raw offset, boxed as a Float.
     */
    @Override
    public final Object getValue() {
        return ((Number) ((MutableState) this.value).getValue()).floatValue();
    }
}
