/*
 * Plain mutable holder for a RecyclerView plus position, start offset, pending position and
 * pending flag; it has no behavior.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState2 {

    public RecyclerView recyclerView;
    public int position;
    public int startOffset;
    public int pendingPosition;
    public boolean isPending;
}
