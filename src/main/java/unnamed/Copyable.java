/*
 * Marker interface that only adds Cloneable to whatever implements it.
 */
package unnamed;

public interface Copyable extends Cloneable {
}
