/*
 * Sets up an activity base at construction: it registers a saved-state provider under the key
 * "androidx:appcompat" and adds a context-available listener. The window insets controller is
 * built once, on the first call to getWindowInsetsController.
 */
package unnamed;
import kotlin.LazyKt;

public abstract class AppCompatBaseActivity extends ChainConfig {
    private final LazyDelegate windowInsetsControllerDelegate;

    public AppCompatBaseActivity() {
        getSavedStateRegistry().c("androidx:appcompat", new BundleSavedStateProvider(this));
        addOnContextAvailableListener(new ContextAvailableHandler(this));
        this.windowInsetsControllerDelegate = LazyKt.lazy(new ActivityLambda((WindowInsetsHost) this, (byte) 29));
    }

    public final InsetsController getWindowInsetsController() {
        return (InsetsController) this.windowInsetsControllerDelegate.getValue();
    }
}
