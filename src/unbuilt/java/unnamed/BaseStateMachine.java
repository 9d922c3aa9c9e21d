/*
 * Holds the settings for a walk over types: two flags, a type-system context, an approximator and
 * a registry, plus a work deque and a visited set that ensureBuffers creates lazily. clearState
 * empties both of these, so ensureBuffers must run before it.
 */
package unnamed;

import java.util.ArrayDeque;

public class BaseStateMachine {
    public final DefaultHolder4 registry;
    public final TypeSystemContext config;
    public ArrayDeque pending;
    public final TypeApproximator resolver;
    public VisitedSet buffer;
    public final boolean reversed;
    public int depth;
    public final boolean inclusive;

    public BaseStateMachine(boolean reversed, boolean inclusive, TypeSystemContext fns, TypeApproximator resolver, DefaultHolder4 registry) {
        // getClass on each argument throws NullPointerException for a null context, approximator
        // or registry.
        fns.getClass();
        resolver.getClass();
        registry.getClass();
        this.reversed = reversed;
        this.inclusive = inclusive;
        this.config = fns;
        this.resolver = resolver;
        this.registry = registry;
    }

    public final void clearState() {
        ArrayDeque dq = this.pending;
        dq.getClass();
        dq.clear();
        VisitedSet set = this.buffer;
        set.getClass();
        set.clear();
    }

    /**
     * Accepts every pair; subclasses can override this to filter.
     */
    public boolean accepts(TypeMarker a, TypeMarker b) {
        return true;
    }

    public final void ensureBuffers() {
        if (this.pending == null) {
            this.pending = new ArrayDeque(4);
        }
        if (this.buffer == null) {
            this.buffer = new VisitedSet();
        }
    }

    public final TypeProjectionMarker resolveType(TypeMarker type) {
        type.getClass();
        return this.resolver.approximate(type);
    }

    /**
     * Throws ClassCastException when type is not an AbstractKotlinType; registry is only
     * null-checked.
     */
    public final AbstractKotlinType castTo(TypeMarker type) {
        type.getClass();
        this.registry.getClass();
        return (AbstractKotlinType) type;
    }
}
