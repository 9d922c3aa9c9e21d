/*
 * Links a menu, held as owner, to a dialog listing its items: row clicks go to the menu, dismissal
 * notifies the adapter, and a full menu or back key press closes the menu and the dialog. Other
 * keys are offered to the menu as shortcuts.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, pya {
    public uxa owner;
    public tp dialog;
    public oda adapter;

    public final void a(uxa menu, boolean allMenusAreClosing) {
        c90 dialog;
        // Dismisses only if a dialog is set and either every menu is closing or the closing menu
        // is this owner.
        if ((allMenusAreClosing || menu == this.owner) && (dialog = this.dialog) != null) {
            dialog.dismiss();
        }
    }

    public final boolean onMenuItemSelected(uxa menu) {
        return false;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        uxa menu = this.owner;
        oda presenter = this.adapter;
        // The list adapter is made once and cached in the presenter's s field, so every click
        // reads items from the same adapter.
        ExcludingListAdapter listAdapter = presenter.s;
        if (listAdapter == null) {
            listAdapter = new ExcludingListAdapter(presenter);
            presenter.s = listAdapter;
        }
        menu.q(listAdapter.getItem(which), null, 0);
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        this.adapter.a(this.owner, true);
    }

    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        uxa menu = this.owner;
        // Menu (82) and back (4) keys are tracked so the dialog closes on key release.
        if (keyCode != 82 && keyCode != 4) {
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        // A first down press, not a repeat, starts tracking so the matching release can be
        // recognised; if the window or its dispatcher state is missing, the key goes to
        // performShortcut.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            Window window2 = this.dialog.getWindow();
            if (!(window2 == null || (decorView = window2.getDecorView()) == null || (keyDispatcherState = decorView.getKeyDispatcherState()) == null)) {
                keyDispatcherState.startTracking(keyEvent, this);
                return true;
            }
        } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null) {
            View decorView2 = window.getDecorView();
            if (decorView2 != null) {
                KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                    menu.c(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        return menu.performShortcut(keyCode, keyEvent, 0);
    }
}
