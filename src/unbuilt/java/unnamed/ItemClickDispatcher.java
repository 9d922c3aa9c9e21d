/*
 * Item-click listener shared by two popups and chosen by classId: 0 drives a SpinnerPopup's list,
 * and any other value completes a Chip's auto-complete selection. Both paths end by dismissing
 * their popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final byte classId;
    public final Object delegate;

    public ItemClickDispatcher(Object obj, byte b) {
        this.classId = b;
        this.delegate = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        byte b = classId;
        Object obj = delegate;
        switch (b) {
            case 0: {
                SpinnerPopup spinnerPopup = (SpinnerPopup) obj;
                AdapterView listView = spinnerPopup.listView;
                listView.setSelection(i);
                // The click is performed again on the list view only when that view has a
                // listener, using the adapter's id for position i.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, spinnerPopup.adapter.getItemId(i));
                }
                spinnerPopup.dismiss();
                break;
            }
            default: {
                Chip chip = (Chip) obj;
                AutoCompletePopup autoCompletePopup = chip.popup;
                Object selection = null;
                // A negative position means no row was clicked directly, so the popup's selected
                // item is used while it is showing; otherwise selection stays null.
                if (i >= 0) {
                    selection = chip.getAdapter().getItem(i);
                } else if (autoCompletePopup.window.isShowing()) {
                    selection = autoCompletePopup.listView.getSelectedItem();
                }
                chip.setText(Chip.convertSelectionToString(chip, selection), false);
                AdapterView.OnItemClickListener onItemClickListener = chip.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // Without a view or a valid position, the listener gets the popup's selected
                    // view, position and id; with i = -1 and the popup closed it receives (list,
                    // null, -1, Long.MIN_VALUE).
                    if (view == null || i < 0) {
                        View selectedView = !autoCompletePopup.window.isShowing() ? null : autoCompletePopup.listView.getSelectedView();
                        int position = !autoCompletePopup.window.isShowing() ? -1 : autoCompletePopup.listView.getSelectedItemPosition();
                        long id = !autoCompletePopup.window.isShowing() ? Long.MIN_VALUE : autoCompletePopup.listView.getSelectedItemId();
                        onItemClickListener.onItemClick(autoCompletePopup.listView, selectedView, position, id);
                    } else {
                        onItemClickListener.onItemClick(autoCompletePopup.listView, view, i, j);
                    }
                }
                autoCompletePopup.dismiss();
                break;
            }
        }
    }
}
