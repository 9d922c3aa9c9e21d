package unnamed;

/**
 * Marker interface that adds no members to Collectible.
 */
public abstract interface ResultMarker extends Collectible {
}
