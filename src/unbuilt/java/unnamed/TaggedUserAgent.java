/*
 * Builds a user agent string. The header is fixed at construction from the key set, and describe
 * appends the tags the store holds at call time, reading store.tags while holding its monitor.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * User agent made of a fixed header followed by the entries currently held in a {@link UserAgentStore}.
 */
public final class TaggedUserAgent {
    public final String header;

    public final UserAgentStore store;

    public TaggedUserAgent(final Set key, final UserAgentStore store) {
        this.header = entries(key);
        this.store = store;
    }

    /**
     * Returns the header alone when the store has no tags; otherwise it returns the header, one
     * space and the tags, such as "app/1 sdk/2".
     */
    public final String describe() {
        final UserAgentStore store = this.store;
        Set current;
        synchronized (store.tags) {
            current = Collections.unmodifiableSet(store.tags);
        }
        final boolean empty = current.isEmpty();
        final String header = this.header;
        if (empty) {
            return header;
        }
        final StringBuilder builder = new StringBuilder(header).append(' ');
        Set snapshot;
        synchronized (store.tags) {
            snapshot = Collections.unmodifiableSet(store.tags);
        }
        return builder.append(entries(snapshot)).toString();
    }

    /**
     * Joins each entry as name/version, separated by single spaces with none at the end. An empty
     * set gives an empty string, and the order follows the set's iterator.
     */
    public static String entries(final Set entries) {
        final StringBuilder builder = new StringBuilder();
        final Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            final AppProperties entry = (AppProperties) iterator.next();
            builder.append(entry.name).append('/').append(entry.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }
}
