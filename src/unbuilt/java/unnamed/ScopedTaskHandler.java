/*
 * Abstract handler whose subclasses supply a coroutine context, launch, start, update and detach
 * tasks per scope, and obtain, bind, release and cancel connections. Most other hooks have
 * defaults: no error handler, the default policy map, persistent, deferred and retryable all
 * false, a 1,000 millisecond timeout, and empty attach, detach, recompose, dispose and tag
 * callbacks. Only isTracingEnabled reads shared state.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ScopedTaskHandler
{
    
    public abstract CoroutineContext getContext();
    
    public abstract void launchTask(ChildHost scope, Function2 task);
    
    public abstract ProviderHandle createProvider(DispatchLambda4 block);
    
    public ErrorHandler getErrorHandler() {
        return null;
    }
    
    public CompositionLocalMap getPolicy() {
        return PolicyHolder.DEFAULT;
    }
    
    public boolean isPersistent() {
        return false;
    }
    
    public boolean isDeferred() {
        return false;
    }
    
    public void onAttach() {
    }
    
    public abstract void attach(ChildHost scope);
    
    public abstract ObjectMap startTask(ChildHost scope, Task task, Function2 initializer);
    
    /**
     * Receives the map that startTask or an earlier update returned as handle, and returns the map
     * to keep.
     */
    public abstract ObjectMap update(ChildHost scope, Task task, ObjectMap handle);
    
    public abstract void detach(ChildHost scope);
    
    public abstract void unregister(ChildHost scope);
    
    public void onDetach() {
    }
    
    public boolean isRetryable() {
        return false;
    }
    
    public boolean isTracingEnabled() {
        // Unboxes the shared flag, so a null value there throws NullPointerException.
        return (Boolean)CoroutineStateHolder.tracingEnabled.get();
    }
    
    public long getTimeoutMillis() {
        return 1_000;
    }
    
    public void onRecompose(ComposerImpl composer) {
    }
    
    public void onDisposed(ComposerImpl composer) {
    }
    
    public abstract void release(ConnectionKey terminal);
    
    public abstract void cancel(ConnectionKey terminal);
    
    public abstract ConnectionRequest obtain(ConnectionKey connection);
    
    public abstract void bind(ConnectionKey block, ConnectionRequest request, Callback error);
    
    public abstract void publish(vyg root);
    
    public void addTags(Set tags) {
    }
    
}
