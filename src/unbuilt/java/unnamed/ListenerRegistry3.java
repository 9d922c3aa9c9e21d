/*
 * Keeps at most one listener per service name in a map whose access is synchronized, so only the
 * current holder can release a name.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerRegistry3 {
    public final LinkedHashMap listeners = new LinkedHashMap();

    public final synchronized boolean register(String service, Listener listener) {
        service.getClass();
        Object obj = this.listeners.get(service);
        if (obj == null) {
            this.listeners.put(service, listener);
            return true;
        }
        // Returns false when another listener holds the name and leaves that holder in place;
        // registering the same listener again returns true.
        return obj == listener;
    }

    public final synchronized void unregister(String service, Listener listener) {
        service.getClass();
        if (this.listeners.get(service) == listener) {
            this.listeners.remove(service);
        }
    }
}
