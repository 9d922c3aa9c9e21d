/*
 * Links a SavedStateHandle's provider to a saved-state registry under key, and watches a lifecycle
 * so the link can be made again after destruction. The attached flag means only the first attach
 * registers this object as a lifecycle observer and registers the provider; later calls just log a
 * warning.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class LifecycleAttachment implements EventCallback, AutoCloseable
{

    public final String key;
    public final SavedStateHandle handle;
    public boolean attached;

    public LifecycleAttachment(String key, SavedStateHandle handle)
    {
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void close()
    {
    }

    public final void attach(SavedStateRegistryOwner ssro, Lifecycle2 lifecycle)
    {
        // getClass on each argument fails fast with NullPointerException before any state changes.
        ssro.getClass();
        lifecycle.getClass();
        if (!attached)
        {
            attached = true;
            lifecycle.register(this);
            SavedStateProvider provider = handle.savedStateProvider();
            ssro.registerSavedStateProvider(key, provider);
        }
        else
        {
            Logger3.warn("Already attached to lifecycleOwner");
        }

    }

    @Override
    public final void onEvent(LifecycleOwner source, LifecycleEvent event)
    {
        // Only ON_DESTROY is acted on. Clearing the flag and removing the observer allow a later
        // attach to register again.
        if (event == LifecycleEvent.ON_DESTROY)
        {
            attached = false;
            Lifecycle2 lifecycle = source.getLifecycle();
            lifecycle.removeObserver(this);
        }
    }

}
