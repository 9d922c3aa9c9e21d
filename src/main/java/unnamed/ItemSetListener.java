/*
 * Callback interface that receives the updated LinkedHashSet of items after a change.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface ItemSetListener {
    void onItemsChanged(LinkedHashSet updatedItems);
}
