/*
 * Empty interface with no members; implementing it tags a type but adds no behaviour.
 */
package unnamed;

public interface Marker6 {
}
