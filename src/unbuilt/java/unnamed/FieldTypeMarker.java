/*
 * Marker interface that extends SimpleTypeMarker and adds no members of its own.
 */
package unnamed;

public interface FieldTypeMarker extends SimpleTypeMarker {
}
