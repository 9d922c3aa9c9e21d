/*
 * Interface for nodes that can be copied and linked to a next node.
 */
package unnamed;

public interface Linkable {
    Linkable copy();

    void linkTo(Linkable nextNode);
}
