/*
 * Shows a spinner's choices in a modal dialog rather than an anchored dropdown. setAdapter and
 * setPromptText store the list and the prompt. show builds a dialog from the spinner's popup
 * context, preselects the spinner's current position and registers this object as the click
 * listener. A click updates the spinner's selection, reports an item click if a listener is set,
 * and dismisses the dialog. Offsets and background are not supported: the setters ignore their
 * values and the getters return 0 or null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public final class DropDownPresenter implements PopupPresenter, DialogInterface.OnClickListener {
    public AlertDialog dialog;
    public PopupAdapter adapter;
    public CharSequence prompt;
    public final AppCompatSpinner anchorView;

    public DropDownPresenter(AppCompatSpinner anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final boolean isShowing() {
        // This returns false before the first show and after dismiss, because dismiss clears the
        // field.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    @Override
    public final void dismiss() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the reference makes isShowing report false and lets a later show build a
            // fresh dialog.
            this.dialog = null;
        }
    }

    @Override
    public final CharSequence getHintText() {
        return this.prompt;
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final void setHorizontalOriginalOffset(int i) {
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        // Without an adapter, show returns without building any dialog.
        if (this.adapter == null) {
            return;
        }
        AppCompatSpinner spinner;
        // The holder's state is cast to AlertDialogParams, and the dialog is configured by filling
        // these params before createDialog is called.
        TaggedHolder2 alert = new TaggedHolder2((spinner = this.anchorView).getPopupContext());
        AlertDialogParams ap = (AlertDialogParams) alert.state;
        CharSequence charSequence = this.prompt;
        // A null prompt leaves the dialog message unset.
        if (charSequence != null) {
            ap.message = charSequence;
        }
        PopupAdapter popupAdapter = this.adapter;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        ap.adapter = popupAdapter;
        ap.onClickListener = this;
        // The spinner's current position becomes the preselected row; for example, position 2
        // marks the third row.
        ap.selectedIndex = selectedItemPosition;
        ap.cancelable = true;
        this.dialog = alert.createDialog();
        // Text direction and alignment are applied after createDialog and before show, because
        // they need the controller's list view to exist.
        View listView = this.dialog.controller.listView;
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        this.dialog.show();
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the clicked row index, used both as the spinner position and to look up the
        // item id in the adapter.
        this.anchorView.setSelection(which);
        // performItemClick runs only when a listener is registered, and it passes a null view.
        if (this.anchorView.getOnItemClickListener() != null) {
            this.anchorView.performItemClick(null, which, this.adapter.getItemId(which));
        }
        // Dismissing after every click closes the dialog and clears the stored reference.
        dismiss();
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        // The cast requires a PopupAdapter; any other ListAdapter throws ClassCastException.
        this.adapter = (PopupAdapter) listAdapter;
    }
}
