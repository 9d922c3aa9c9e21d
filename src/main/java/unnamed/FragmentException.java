package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Exception tied to a Fragment.
 */
public abstract class FragmentException extends RuntimeException {

    /**
     * The Fragment for which the exception occurred.
     */
    public final Fragment fragment;

    /**
     * Stores the given Fragment as is, with no null check, beside the message.
     */
    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
