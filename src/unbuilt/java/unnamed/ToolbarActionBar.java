/*
 * Adapts a Toolbar to the ActionBarBase contract, routing toolbar work through a ToolbarWrapper
 * that holds the toolbar, its display options and title state. The constructor wires the window
 * callback, menu item listener and initial title; overflow, collapse and title calls delegate to
 * the toolbar. Menu callbacks are installed lazily by ensureMenu, once, before the menu is used,
 * and postShowOverflowMenu reposts updateTask for the next animation frame.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    /**
     * Last value passed to setMenuVisibility; only a change leads to any work.
     */
    public boolean menuVisible;
    public final ArrayList menuListeners;
    public final TaggedRunnable updateTask;
    /**
     * Set by ensureMenu after the menu callbacks are installed, so they are installed at most
     * once.
     */
    public boolean menuPrepared;
    public final SolanaTransactionProcessor menuCallbacks;
    public boolean menuShown;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppWindowCallback callback) {
        TaggedWrapper menuItemListener = new TaggedWrapper(this, (byte) 20);
        this.menuListeners = new ArrayList();
        this.updateTask = new TaggedRunnable(this, (byte) 26);
        ToolbarWrapper wrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        // getClass() throws NullPointerException for a null callback before it is stored anywhere.
        callback.getClass();
        this.windowCallback = callback;
        wrapper.windowCallback = callback;
        toolbar.setOnMenuItemClickListener(menuItemListener);
        // The title is applied only while wrapper.titleSet is false; otherwise it is ignored.
        if (!wrapper.titleSet) {
            wrapper.title = title;
            // Display option bit 8 shows the title on the toolbar.
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewSupport.applyTitle(toolbar.getRootView(), title);
                }
            }
        }
        this.menuCallbacks = new SolanaTransactionProcessor(this);
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        OverflowPresenter presenter;
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.c;
        // False whenever the menu view or its presenter is missing; otherwise reflects the
        // presenter's overflow state.
        return (actionMenuView == null || (presenter = actionMenuView.q) == null || !presenter.isOverflowShowing()) ? false : true;
    }

    @Override
    public final boolean collapseActionView() {
        ExpandableMenuItem item;
        ExpandedViewPresenter menuBuilder = this.toolbarWrapper.toolbar.S3;
        // Returns false without a presenter or expanded item; otherwise collapses that item's
        // action view and returns true.
        if (menuBuilder == null || (item = menuBuilder.expandedItem) == null) {
            return false;
        }
        if (menuBuilder == null) {
            item = null;
        }
        if (item != null) {
            item.collapseActionView();
        }
        return true;
    }

    @Override
    public final void setMenuVisibility(boolean visible) {
        if (visible != this.menuVisible) {
            this.menuVisible = visible;
            ArrayList listeners = this.menuListeners;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                Checks.fail();
                return;
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean postShowOverflowMenu() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        View view = wrapper.toolbar;
        TaggedRunnable task = this.updateTask;
        // Removing before posting leaves at most one pending updateTask from this method, so
        // repeated calls run it once on the next animation frame; the result is always true.
        view.removeCallbacks(task);
        View animatedView = wrapper.toolbar;
        WeakHashMap viewMap = ViewSupport.viewRegistry;
        animatedView.postOnAnimation(task);
        return true;
    }

    @Override
    public final void cancelUpdateTask() {
        this.toolbarWrapper.toolbar.removeCallbacks(this.updateTask);
    }

    @Override
    public final boolean performMenuShortcut(int i, KeyEvent keyEvent) {
        // ensureMenu installs the menu callbacks on first use before the shortcut is dispatched;
        // without a menu the key is not handled.
        Menu menu = ensureMenu();
        if (menu != null) {
            // Qwerty mode is on for every keyboard that is not numeric.
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != KeyCharacterMap.NUMERIC);
            return menu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onBackKeyUp(KeyEvent keyEvent) {
        // The overflow is hidden only on release, but the event is consumed either way.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        hideOverflowMenu();
        return true;
    }

    @Override
    public final boolean hideOverflowMenu() {
        return this.toolbarWrapper.toolbar.u();
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // As in the constructor, a title is ignored once the wrapper has titleSet.
        if (wrapper.titleSet) {
            return;
        }
        wrapper.title = title;
        if ((wrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = wrapper.toolbar;
            toolbar.setTitle(title);
            if (wrapper.titleSet) {
                ViewSupport.applyTitle(toolbar.getRootView(), title);
            }
        }
    }

    /**
     * Returns the Toolbar's menu; the first call also attaches the presenter and builder callbacks
     * to the Toolbar and, only if the ActionMenuView already exists, to that view too.
     */
    public final Menu ensureMenu() {
        boolean prepared = this.menuPrepared;
        ToolbarWrapper wrapper = this.toolbarWrapper;
        if (!prepared) {
            ToolbarPresenterCallback menuCallback = new ToolbarPresenterCallback(this);
            ToolbarBuilderCallback menuPresenterCallback = new ToolbarBuilderCallback(this);
            Toolbar toolbar = wrapper.toolbar;
            toolbar.T3 = menuCallback;
            toolbar.U3 = menuPresenterCallback;
            ActionMenuView actionMenuView = toolbar.c;
            if (actionMenuView != null) {
                actionMenuView.s = menuCallback;
                actionMenuView.v = menuPresenterCallback;
            }
            this.menuPrepared = true;
        }
        return wrapper.toolbar.getMenu();
    }
}
