/*
 * Receives start, success and error callbacks for an ImageSource; each default does nothing.
 */
package unnamed;

public interface RequestListener {
    default void onStart(ImageSource imageSource) {
    }

    default void onSuccess(ImageSource imageSource) {
    }

    default void onError(ImageSource imageSource) {
    }
}
