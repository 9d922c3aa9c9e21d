/*
 * Runnable that acts on a Toolbar according to mode. Mode 0 collapses the action view of the
 * toolbar's expanded menu item, if there is one. Any other mode calls toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final byte mode;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, byte b) {
        this.mode = b;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Toolbar toolbar = this.toolbar;
        switch (b) {
            case 0:
                ExpandedMenuHolder expandedMenuHolder = toolbar.S3;
                // A missing holder, or a holder without an item, leaves the toolbar untouched.
                MenuItemImpl menuItemImpl = expandedMenuHolder == null ? null : expandedMenuHolder.menuItem;
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.m();
                return;
        }
    }
}
