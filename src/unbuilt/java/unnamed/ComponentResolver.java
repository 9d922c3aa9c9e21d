/*
 * Resolves component ids against data built lazily from the sources given to the constructor. Two
 * lazy values, a primary ComponentGroup and a map from Cancellable key to ResolvedComponent, are
 * each computed once by a ResolverInitializer on first access. resolveItems reads that map, so the
 * first call to it pays the cost of building the map.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ComponentResolver {
    public final Lazy byKey;
    public final ComponentSource config;
    public final CameraGraphHolder dispatcher;
    public final Lazy primary;
    public final CameraStateMachine store;
    public final ComponentSource repository;

    public ComponentResolver(ComponentSource config, CameraStateMachine store, CameraGraphHolder dispatcher, ComponentSource repository) {
        this.config = config;
        this.store = store;
        this.dispatcher = dispatcher;
        this.repository = repository;
        // Fields are assigned before the lazies are created, so the initializers see them whenever
        // they run; selector 0 builds primary and 1 builds the key map.
        this.primary = LazyKt.lazy(new ResolverInitializer(this, (byte) 0));
        this.byKey = LazyKt.lazy(new ResolverInitializer(this, (byte) 1));
    }

    public final ComponentGroup getPrimary() {
        Object value = this.primary.getValue();
        return (ComponentGroup) value;
    }

    /**
     * Each id is cast to Cancellable and looked up; ids with no entry are skipped, and the
     * LinkedHashSet keeps first-seen order and drops repeats, e.g. [a, missing, a] gives {resolved
     * a}.
     */
    public final LinkedHashSet resolveItems(List componentIds) {
        componentIds.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = componentIds.iterator();
        while (it.hasNext()) {
            ResolvedComponent resolved = (ResolvedComponent) ((Map) this.byKey.getValue()).get((Cancellable) it.next());
            if (resolved != null) {
                linkedHashSet.add(resolved);
            }
        }
        return linkedHashSet;
    }
}
