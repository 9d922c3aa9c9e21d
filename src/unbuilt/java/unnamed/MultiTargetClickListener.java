/*
 * One click listener whose behaviour kind picks, with target cast to the matching type. Kind 0
 * cancels a dialog and kind 1 finishes an action mode. Kind 2 sends a button's message and then a
 * what-code-1 message carrying the dialog to its handler. Any other value collapses a toolbar's
 * expanded action view.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class MultiTargetClickListener implements View.OnClickListener {

    public final byte kind;
    public final Object target;

    public MultiTargetClickListener(Object obj, byte b4) {
        this.kind = b4;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        byte b4 = this.kind;
        ActionViewHost actionViewHostX = null;
        Message messageObtain = null;
        Object obj = this.target;
        switch(b4) {
            case 0:
                CancelableDialog d = (CancelableDialog) obj;
                // Cancels only when the dialog is cancelable, showing and allows closing on an
                // outside touch; otherwise the click does nothing.
                if (d.cancelable && d.isShowing() && d.shouldWindowCloseOnTouchOutside()) {
                    d.cancel();
                    break;
                }
                break;
            case 1:
                ((ActionModeBase) obj).finish();
                break;
            case 2:
                MessageHolder messageHolder = (MessageHolder) obj;
                // The stored message is copied only when the clicked view is this holder's button,
                // so the original can be sent again on later clicks.
                if (view == messageHolder.button && messageHolder.buttonMessage != null) {
                    messageObtain = Message.obtain(messageHolder.buttonMessage);
                }
                if (messageObtain != null) {
                    messageObtain.sendToTarget();
                }
                // Runs for every click of this kind, including when no button message was sent.
                messageHolder.handler.obtainMessage(1, messageHolder.dialog).sendToTarget();
                break;
            default:
                // Collapses only when the toolbar has an expanded menu presenter with a current
                // item.
                ToolbarState toolbarState = ((Toolbar) obj).mExpandedMenuPresenter;
                if (toolbarState != null) {
                    actionViewHostX = toolbarState.currentExpandedItem;
                }
                if (actionViewHostX != null) {
                    actionViewHostX.collapseActionView();
                    break;
                }
                break;
        }
    }
}
