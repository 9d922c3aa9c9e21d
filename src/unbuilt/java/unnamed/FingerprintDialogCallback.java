/*
 * Callback that reacts to values for a dialog fragment, with the kind byte picking one of three
 * behaviours. Kind 0 takes a fingerprint state, swaps and possibly animates the icon, and
 * recolours the help text. Kind 1 sets the help text. Both kinds cancel and then repost the
 * fragment's reset task, so the reset fires 2000 ms after the latest update. Any other kind takes
 * a lifecycle owner and moves the fragment's view into its dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class FingerprintDialogCallback implements ValueCallback2 {
    public final DialogFragment fragment;
    public final byte kind;

    public FingerprintDialogCallback(DialogFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        DialogFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Integer state = (Integer) value;
                FingerprintDialogFragment dialog = (FingerprintDialogFragment) fragment;
                Handler handler = dialog.mHandler;
                ResetDialogTask resetTask = dialog.mResetDialogRunnable;
                // Removing the pending reset before reposting it below keeps only one reset
                // queued, timed from this update.
                handler.removeCallbacks(resetTask);
                int newState = state;
                if (dialog.mFingerprintIcon != null) {
                    int previousState = dialog.mViewModel.mFingerprintDialogPreviousState;
                    Context context = dialog.getContext();
                    Drawable icon = null;
                    if (context != null) {
                        // Icon choice by previous → new state: 0→1, 2→1 and 1→3 load this
                        // resource, and 1→2 loads the other one. Every other transition, such as
                        // 0→2, loads none.
                        int iconRes = 2131231016;
                        if (previousState != 0 || newState != 1) {
                            if (previousState == 1 && newState == 2) {
                                iconRes = 2131231015;
                                icon = context.getDrawable(iconRes);
                            } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                                icon = context.getDrawable(iconRes);
                            }
                        } else {
                            icon = context.getDrawable(iconRes);
                        }
                    }

                    // With no icon nothing changes and the previous state is kept, so the next
                    // update is judged against the older state. This happens when the context is
                    // null or the transition is not listed.
                    if (icon != null) {
                        dialog.mFingerprintIcon.setImageDrawable(icon);
                        // Only 1→2 and 2→1 are animated. For example, previous 1 and new 2 loads
                        // the second resource, starts it and stores 2 as the previous state.
                        if ((previousState != 0 || newState != 1) && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                            AnimatedDrawables.start(icon);
                        }

                        dialog.mViewModel.mFingerprintDialogPreviousState = newState;
                    }
                }

                int colorState = state;
                TextView helpMessage = dialog.mHelpMessageView;
                if (helpMessage != null) {
                    // State 2 uses the error colour; every other state gets the normal colour.
                    helpMessage.setTextColor(colorState == 2 ? dialog.mErrorTextColor : dialog.mNormalTextColor);
                }

                handler.postDelayed(resetTask, 2000L);
                return;
            }
            case 1: {
                CharSequence message = (CharSequence) value;
                FingerprintDialogFragment dialog = (FingerprintDialogFragment) fragment;
                Handler handler = dialog.mHandler;
                ResetDialogTask resetTask = dialog.mResetDialogRunnable;
                handler.removeCallbacks(resetTask);
                TextView helpMessage = dialog.mHelpMessageView;
                if (helpMessage != null) {
                    helpMessage.setText(message);
                }

                handler.postDelayed(resetTask, 2000L);
                return;
            }
            default:
                // Acts only for a non-null owner on a fragment that shows a dialog. A view that
                // already has a parent is logged as an error and left where it is; otherwise it
                // becomes the dialog's content when a dialog exists.
                if ((LifecycleOwner) value != null && fragment.mShowsDialog) {
                    View view = fragment.requireView();
                    if (view.getParent() == null) {
                        if (fragment.mDialog != null) {
                            if (FragmentManager.isLoggingEnabled(3)) {
                                Objects.toString(fragment.mDialog);
                            }

                            fragment.mDialog.setContentView(view);
                        }
                    } else {
                        Logger3.error("DialogFragment can not be attached to a container view");
                    }
                }
                return;
        }
    }
}
