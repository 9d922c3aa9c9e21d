/*
 * Undoes one of two kinds of registration when disposed, chosen by the kind byte. Kind 0 removes a
 * Runnable from a HandlerContext. Any other kind detaches a DataStoreCallback from the
 * SharedFileObserver registered under a string key.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableRegistration implements DisposableHandle {
    public final byte kind;
    public final Object target;
    public final Object callback;

    public DisposableRegistration(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                HandlerContext.removeCallbacks((HandlerContext) this.target, (Runnable) this.callback);
                return;
            default:
                String key = (String) this.target;
                DataStoreCallback callback2 = (DataStoreCallback) this.callback;
                // The shared lock makes the lookup, the listener removal and the map removal
                // happen as one step for all threads.
                synchronized (SharedFileObserver.lock) {
                    LinkedHashMap map = SharedFileObserver.observers;
                    SharedFileObserver observer = (SharedFileObserver) map.get(key);
                    if (observer != null) {
                        observer.listeners.remove(callback2);
                        // When the last listener leaves, the observer is dropped from the map and
                        // stops watching; a key with no observer is ignored.
                        if (observer.listeners.isEmpty()) {
                            map.remove(key);
                            observer.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
