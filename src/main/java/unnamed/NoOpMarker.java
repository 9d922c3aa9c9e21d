/*
 * Stateless Marker implementation, used through one shared singleton instance.
 */
package unnamed;

public final class NoOpMarker implements Marker {
    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
