/*
 * Reacts to a view's attach and detach events in one of three ways picked by kind. Kind 0 inserts
 * a BackgroundColorView as the first child of the stored ViewGroup on either event, then
 * unregisters. Kind 1, on attach, ties the dialog to its view tree's lifecycle owner and saves the
 * returned handle in a Ref. Any other kind, on detach, unregisters from the stored view and
 * disposes a CoroutineStateHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Ref;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Object target;
    public final byte kind;

    public AttachStateListener(byte kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    private final void onAttached(View view) {}

    private final void onDetached(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            // Index 0 puts the background before all existing children, and removing the listener
            // from the view that fired the event makes this run only once.
            case 0:
                ((ViewGroup)this.view).addView((BackgroundColorView)this.target, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                DialogBase dialog = (DialogBase)this.view;
                LifecycleOwner owner = ViewTreeLifecycleHelper.findLifecycleOwner(dialog);
                // Only a found owner unregisters the listener; otherwise it logs, cancels, and
                // stays registered for later attaches.
                if (owner != null) {
                    ((Ref.ObjectRef)this.target).element = UiHelpers3.disposeOnLifecycleDestroy(dialog, owner.getLifecycle());
                    dialog.removeOnAttachStateChangeListener(this);
                } else {
                    DebugLog.log("View tree for " + dialog + " has no ViewTreeLifecycleOwner");
                    CoroutineUtils.cancel();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ViewGroup)this.view).addView((BackgroundColorView)this.target, 0);
                view.removeOnAttachStateChangeListener(this);
                break;
            case 1:
                break;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                ((CoroutineStateHolder)this.target).dispose();
                break;
        }
    }
}
