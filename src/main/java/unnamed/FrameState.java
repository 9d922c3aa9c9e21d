/*
 * Mutable offset, index, value and count fields bound to one fixed source holder.
 */
package unnamed;

public final class FrameState {
    public long offset;
    public int index;
    public Object value;
    public int count;
    public final EmptyHolder source;

    public FrameState(final EmptyHolder emptyHolder) {
        // Throws NullPointerException here for a null holder.
        emptyHolder.getClass();
        this.source = emptyHolder;
    }
}
