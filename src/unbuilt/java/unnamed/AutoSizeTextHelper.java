/*
 * Binds an AppCompatTextView to the eeh base, passing the view and a fixed byte up and keeping the
 * view here; each int callback forwards to a static AppCompatTextView helper with that view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextHelper extends eeh {
    public final AppCompatTextView textView;

    public AutoSizeTextHelper(AppCompatTextView appCompatTextView) {
		super(appCompatTextView, (byte) 7);
		this.textView = appCompatTextView;
	}

	@Override
	public final void D(int i) {
		AppCompatTextView.d(this.textView, i);
	}

	@Override
	public final void y(int i) {
		AppCompatTextView.e(this.textView, i);
	}
}
