/*
 * Adds no members. It only marks implementing types as ActionBase subtypes.
 */
package unnamed;

public interface MarkerInterface3 extends ActionBase {
}
