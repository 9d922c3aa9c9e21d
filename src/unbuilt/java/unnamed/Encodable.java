/*
 * Marker interface that adds nothing to Sizeable's contract.
 */
package unnamed;

public interface Encodable extends Sizeable {
}
