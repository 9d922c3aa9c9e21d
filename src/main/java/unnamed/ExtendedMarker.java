/*
 * Marker interface that adds no members to those it inherits.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker2 {
}
