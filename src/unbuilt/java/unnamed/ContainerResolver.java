/*
 * Chooses between a primary Container and an optional fallback. resolve returns fallback when one
 * is set, unless the payload source is present but empty, and returns container otherwise.
 */
package unnamed;

import java.util.List;

public final class ContainerResolver implements Resolver {
    public final Container container;
    public final List items;
    public final Container fallback;

    public ContainerResolver(Container container, List items, Container fallback, int mask) {
        // Throws NullPointerException for a null container.
        container.getClass();

        // bits 2 and 4 of mask mark omitted arguments, which default to null
        items = (mask & 2) != 0 ? null : items;
        fallback = (mask & 4) != 0 ? null : fallback;
        this.container = container;
        this.items = items;
        this.fallback = fallback;
    }

    public final Container resolve(PayloadSource payloadSource) {
        Container fallback = this.fallback;
        // For example, with fallback set, an empty payloadSource gives container, while a null
        // payloadSource gives fallback.
        if (fallback != null && (payloadSource == null || !payloadSource.isEmpty())) {
            return fallback;
        }

        return this.container;
    }
}
