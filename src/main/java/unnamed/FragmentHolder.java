/*
 * Final exception that passes a Fragment and a message to FragmentException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentHolder extends FragmentException {
    public FragmentHolder(Fragment fragment, String s) {
        super(fragment, s);
    }
}
