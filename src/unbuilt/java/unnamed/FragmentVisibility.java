/*
 * The four states a fragment's view can be put in, and applyToGroup, which applies the receiver's
 * state to a view. REMOVED detaches the view from its ViewGroup parent, VISIBLE attaches it to the
 * given group when needed and shows it, and GONE and INVISIBLE only change its visibility. When
 * FragmentManager logging at level 2 is on, some branches format the view and group as strings.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public enum FragmentVisibility {
	REMOVED,
	VISIBLE,
	GONE,
	INVISIBLE;

	public static final uw8 DEFAULT_KEY;

	static {
		DEFAULT_KEY = new uw8((byte) 23);
	}

    public final void applyToGroup(View view, ViewGroup viewGroup) {
		// getClass() makes a null view or group fail with NullPointerException before any change.
		view.getClass();
		viewGroup.getClass();
		switch (ordinal()) {
			case 0: {
				// Detach the view from its current parent, if that parent is a ViewGroup
				ViewParent parent = view.getParent();
				// With no parent, or a parent that is not a ViewGroup, there is nothing to remove
				// and the view is left as is.
				ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
				if (parentGroup != null) {
					if (FragmentManager.isLoggingEnabled(2)) {
						view.toString();
						parentGroup.toString();
					}
					parentGroup.removeView(view);
				}
				return;
			}
			case 1: {
				if (FragmentManager.isLoggingEnabled(2)) {
					Objects.toString(view);
				}
				// Attach the view to the given group when it has no ViewGroup parent yet
				ViewParent parent = view.getParent();
				// A view already under some ViewGroup, even one other than viewGroup, is not moved
				// and only its visibility changes; Android's addView throws for a child that
				// already has a parent.
				if (!(parent instanceof ViewGroup)) {
					if (FragmentManager.isLoggingEnabled(2)) {
						view.toString();
						Objects.toString(viewGroup);
					}
					viewGroup.addView(view);
				}
				// 0 is View.VISIBLE; likewise 8 below is View.GONE and 4 is View.INVISIBLE.
				view.setVisibility(0);
				return;
			}
			case 2:
				if (FragmentManager.isLoggingEnabled(2)) {
					Objects.toString(view);
				}
				view.setVisibility(8);
				return;
			case 3:
				if (FragmentManager.isLoggingEnabled(2)) {
					Objects.toString(view);
				}
				view.setVisibility(4);
				return;
			default:
				Branches.unreachable();
		}
    }
}
