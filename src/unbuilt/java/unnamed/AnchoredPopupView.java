/*
 * Popup view anchored to a host, built in one of two variants that decide what is cleaned up on
 * dismissal. Both constructors store the host and pass the host's popupCallback to the base
 * presenter callback, and to the popup window when one exists. The config-based constructor can
 * also re-anchor the popup to the host's overflow button or menu view. On dismissal, variant 0
 * clears the host's actionButtonPopup. Any other variant closes the host menu and clears
 * overflowPopup. Both then call the base onDismiss.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopupView extends BasePopupView {
    /**
     * Set to 0 by the config-based constructor and to 1 by the session-based one; only onDismiss
     * reads it.
     */
    public final byte variant;
    public final PopupHost host;

    public AnchoredPopupView(final PopupHost popupHost, final Context context, final PopupSession session, final View view) {
        final byte b = 1;
        this.variant = b;
        this.host = popupHost;
        super(context, session, view, b != 0, 2130968615, 0);
        // Gravity.END
        this.gravity = 8388613;
        final PopupCallback callback = popupHost.popupCallback;
        this.presenterCallback = callback;
        final PopupMenuWindow popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public AnchoredPopupView(final PopupHost host, final Context context, final PopupConfig popupConfig, final View view) {
        this.variant = 0;
        this.host = host;
        boolean b = false;
        super(context, popupConfig, view, b, 2130968615, 0);
        // The popup is re-anchored only when bit 0x20 of the item flags is clear; when that bit is
        // set, the anchor chosen by the base constructor stays.
        if ((popupConfig.item.flags & 0x20) != 0x20) {
            final View overflowButton = host.overflowButton;
            View anchor = overflowButton;
            if (overflowButton == null) {
                anchor = (View)host.menuView;
            }
            this.anchorView = anchor;
        }
        final PopupCallback callback = host.popupCallback;
        this.presenterCallback = callback;
        final PopupMenuWindow popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        final int variant = this.variant;
        final PopupHost host = this.host;
        switch (variant) {
            default: {
                final PopupSession menu = host.menu;
                if (menu != null) {
                    menu.close(true);
                }
                host.overflowPopup = null;
                super.onDismiss();
                return;
            }
            case 0: {
                host.actionButtonPopup = null;
                super.onDismiss();
            }
        }
    }
}
