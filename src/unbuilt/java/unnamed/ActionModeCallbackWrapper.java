/*
 * Every create and prepare call asks the builder to repopulate the menu, destroy closes
 * callback.host, and the anchor rectangle is read fresh from secondaryStateProvider each time the
 * framework asks for it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Floating action mode callback that lets a {@link ContextMenuBuilder} fill the menu and supply the content rectangle.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ContextMenuBuilder callback;

    public ActionModeCallbackWrapper(final ContextMenuBuilder callback) {
        super();
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        this.callback.populateMenu(menu);
        // Returning false cancels the mode, so no floating toolbar appears when the builder adds
        // no items.
        return menu.size() > 0;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem separator) {
        // Reports every click as unhandled.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        return this.callback.populateMenu(menu);
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        this.callback.host.close();
    }

    @Override
    public void onGetContentRect(final ActionMode mode, final View view, final Rect outRect) {
        final androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.callback.secondaryStateProvider.invoke();
        // The Compose Rect floats are rounded to the nearest pixel; for example, left 10.4 becomes
        // 10 and right 20.5 becomes 21.
        outRect.set(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
    }
}
