/*
 * ViewProvider that finds views by id. It asks the parent provider when that provider is ready;
 * otherwise it searches the fragment's Y dialog, giving null if there is none. isReady is true
 * when the parent is ready or the fragment's s3 flag is set. In the second case lookups still go
 * to the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewFinder extends ViewProvider {
    public final DialogFragment fragment;
    public final ViewProvider parentFinder;

    public DialogViewFinder(DialogFragment dialogFragment, ViewProvider viewProvider) {
        this.fragment = dialogFragment;
        this.parentFinder = viewProvider;
    }

    @Override
    public final View getViewAt(int i) {
        View viewAt;
        ViewProvider viewProvider = this.parentFinder;
        if (viewProvider.isReady()) {
            viewAt = viewProvider.getViewAt(i);
        } else {
            Dialog dialog = this.fragment.Y;
            viewAt = dialog != null ? dialog.findViewById(i) : null;
        }
        return viewAt;
    }

    @Override
    public final boolean isReady() {
        return this.parentFinder.isReady() || this.fragment.s3;
    }
}
