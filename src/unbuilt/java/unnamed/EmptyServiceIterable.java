/*
 * Iterates an empty ServiceProvider array, so it never yields a provider. Any failure while
 * creating the iterator is rethrown as a ServiceConfigurationError that keeps the message and
 * cause.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class EmptyServiceIterable implements Iterable, KMappedMarker {
    public final Iterator iterator() {
        Iterable providers = Arrays.asList(new ServiceProvider[0]);

        Iterator iterator;
        try {
            iterator = providers.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        iterator.getClass();
        return iterator;
    }
}
