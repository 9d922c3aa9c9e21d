/*
 * Mutable bag of settings for building an alert dialog: title text or view, message, colour, icon,
 * list adapter with selected index, click listener, custom view and key handler. It also holds the
 * themed context and an inflater taken from it.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public CharSequence ARG;
    public View titleView;
    public CharSequence message;
    public ColorSpec COLOR;
    public Drawable DRAWABLE;

    public final ContextThemeWrapper layout;
    public final LayoutInflater inflater;
    public ListAdapter adapter;
    /**
     * Starts at -1, which is not a valid list position.
     */
    public int selectedIndex = -1;
    public DialogInterface.OnClickListener onClickListener;
    public boolean customViewFlag;
    public View customView;
    public DialogKeyHandler invoke;


    public AlertDialogParams(ContextThemeWrapper context) {
        this.layout = context;
        // The inflater is fetched from the themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
