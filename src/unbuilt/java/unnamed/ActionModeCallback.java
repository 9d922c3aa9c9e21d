/*
 * Callback contract for an action mode that covers creation with its menu, preparation, item
 * clicks and destruction; each call receives the action mode it concerns.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked2(ActionModeBase actionModeBase, MenuItem menuItem);

    boolean onCreateActionMode(ActionModeBase actionModeBase, ActionMenu actionMenu);

    void onDestroyActionMode2(ActionModeBase actionModeBase);

    boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);
}
