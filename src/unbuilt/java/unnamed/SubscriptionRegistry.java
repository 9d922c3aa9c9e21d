/*
 * Each key is wrapped in a new CameraId, so lookups depend on CameraId equality. The map is read
 * under the lock, but accept runs after the lock is released.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Looks up the subscription registered for a key and hands it an update. */
public final class SubscriptionRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void dispatchUpdate(String key, int value, boolean flag) {
        key.getClass();
        CameraId cameraId = new CameraId(key);
        Subscription subscription;
        synchronized(this.lock) {
            subscription = (Subscription)this.entries.get(cameraId);
        }

        // An unknown key does nothing. The value and flag reach the subscriber only packed into an
        // Update.
        if(subscription != null) {
            SourceCandidate candidate = subscription.candidate;
            Update update = new Update(value, flag);
            candidate.accept(update);
        }
    }
}
