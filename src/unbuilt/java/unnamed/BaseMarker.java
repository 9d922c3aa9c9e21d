/*
 * Abstract base for MarkerType implementations that adds no members.
 */
package unnamed;

public abstract class BaseMarker implements MarkerType {
}
