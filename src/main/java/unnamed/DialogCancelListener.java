/*
 * Relays a dialog cancel to the owning DialogFragment's onCancel, handing it the fragment's own
 * dialog instead of the interface that was received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = fragment;
        Dialog dialog = dialogFragment.getDialog();
        // A fragment with no dialog gets no callback.
        if (dialog != null) {
            dialogFragment.onCancel(dialog);
        }
    }
}
