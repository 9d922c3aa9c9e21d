/*
 * Subtype of ParentInterface that adds no members, so implementers take on only the parent's
 * contract.
 */
package unnamed;

public interface SharedInterface extends ParentInterface {
}
