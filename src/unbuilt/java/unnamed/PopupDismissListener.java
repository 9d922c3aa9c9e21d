/*
 * When the popup closes, this updates its BalloonTooltip. It records User as the dismiss reason
 * only if no dismissal was already under way, then removes the layout listener, cancels the
 * pending hide runnable on the shared handler, sets isDismissing and calls onDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{

    public final BalloonTooltip tooltip;

    public PopupDismissListener(BalloonTooltip balloonTooltip)
    {
        tooltip = balloonTooltip;
    }

    public final void onDismiss()
    {
        BalloonTooltip balloontooltip = tooltip;
        if (!balloontooltip.isDismissing)
        {
            balloontooltip.dismissReason = DismissReason.User;
        }
        balloontooltip.removeGlobalLayoutListener();
        BalloonTooltip.mainHandler.removeCallbacks(balloontooltip.hideRunnable);
        balloontooltip.isDismissing = true;
        balloontooltip.onDismissed();
    }
}
