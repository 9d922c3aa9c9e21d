/*
 * Resumable state for a suspended accumulate call on a CursorOffsetCache, storing the resume value
 * and the label.
 */
package unnamed;

public final class AnimateContinuation extends ResumableTask {
    public int label;
    public final CursorOffsetCache owner;
    public Object result;

    public AnimateContinuation(CursorOffsetCache cursorOffsetCache, ResumableTask parent) {
        super(parent);
        this.owner = cursorOffsetCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters accumulate with a fixed 0.0f and this object, whose flagged label
        // marks the call as a resume.
        return this.owner.accumulate(0.0f, this);
    }
}
