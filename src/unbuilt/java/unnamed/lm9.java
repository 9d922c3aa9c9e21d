/*
 * Returns a node's attached owner, throwing when the node has none.
 */
package unnamed;

public abstract class lm9 {
    public static final o55 a = j0p.a();

    public static final wxc a(im9 node) {
        wxc owner = node.v1;
        if (owner == null) {
            throw m94.g("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
