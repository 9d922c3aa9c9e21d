/*
 * A marker interface that adds no members to MarkerBase.
 */
package unnamed;

public interface MarkerBase2 extends MarkerBase {
}
