/*
 * A long-press touch listener shared by two kinds of view and selected by kind: 0 for an action
 * menu item view, 1 for an overflow button. Each overridden method switches on kind to find the
 * popup, respond to a long press, or dismiss. view2 holds the concrete view that the method casts
 * back.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuActionView extends LongPressTouchListener {
    public final byte kind;
    public final View view2;

    /**
     * Selects the action-item branches, with the item itself both as the touch target and as
     * view2.
     */
    public MenuActionView(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view2 = actionMenuItemView;
    }

    @Override
    public final PopupHandle getPopup() {
        byte b = this.kind;
        Object obj = this.view2;
        switch (b) {
            case 0:
                PopupSource source = ((ActionMenuItemView) obj).t3;
                // Follows the item's popup source to its presenter's action button popup; a null
                // link at any step gives no popup.
                PopupHelper helper = source != null ? ((ActionPopupSource) source).presenter.actionButtonPopup : null;
                return helper != null ? helper.getPopup() : null;
            default:
                PopupHelper overflowPopup = ((OverflowButton) obj).presenter.overflowPopup;
                return overflowPopup != null ? overflowPopup.getPopup() : null;
        }
    }

    @Override
    public final boolean handleLongPress() {
        byte b = this.kind;
        Object obj = this.view2;
        switch (b) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) obj;
                Matcher2 matcher2 = actionMenuItemView.r3;
                // The popup is looked up only when matches returns true, and the press counts as
                // handled only if that popup is showing.
                if (matcher2 != null && matcher2.matches(actionMenuItemView.x)) {
                    PopupHandle popup = getPopup();
                    return popup != null && popup.isShowing();
                }
                return false;
            default:
                ((OverflowButton) obj).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean dismissPopup() {
        byte b = this.kind;
        Object obj = this.view2;
        switch (b) {
            case 1:
                MenuBarPresenter presenter = ((OverflowButton) obj).presenter;
                // While pendingOpen is set, dismissal is refused and false returned; otherwise the
                // overflow menu is hidden.
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                // Action items keep the base listener's dismiss behavior.
                return super.dismissPopup();
        }
    }

    /**
     * The listener attaches to anchor, while button is kept in view2 for the overflow branches.
     */
    public MenuActionView(OverflowButton button, OverflowButton anchor) {
        super(anchor);
        this.kind = 1;
        this.view2 = button;
    }
}
