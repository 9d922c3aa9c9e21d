/*
 * Adds no members to ActionBase, so it serves only as a type tag.
 */
package unnamed;

public interface Marker4 extends ActionBase {
}
