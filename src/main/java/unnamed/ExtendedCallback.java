/*
 * Subtype of Marker2 that adds no members of its own.
 */
package unnamed;

public interface ExtendedCallback extends Marker2 {
}
