/*
 * Exception subtype that hands its fragment and message to FragmentException unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTabItem extends FragmentException {
    public FragmentTabItem(Fragment fragment, String message) {
        super(fragment, message);
    }
}
