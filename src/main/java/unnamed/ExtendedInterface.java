/*
 * A marker interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface ExtendedInterface extends BaseMarker2 {
}
