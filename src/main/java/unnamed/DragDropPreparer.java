package unnamed;

import android.view.View;

public interface DragDropPreparer {
    /**
     * Gets both views and the item's move from fromIdx to toIdx before the drop.
     */
    void prepareForDrop(View source, View target, int fromIdx, int toIdx);
}
