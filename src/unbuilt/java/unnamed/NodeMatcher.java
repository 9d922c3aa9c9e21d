/*
 * Node predicate chosen by kind. Kind 0 matches nodes without children, kind 1 matches nodes
 * without a parent, and any other kind matches nothing. toString names them "empty", "root" and
 * "target".
 */
package unnamed;

public final class NodeMatcher
        implements NodeEvaluator {
    public final byte kind;

    public NodeMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(AbstractNode node) {
        boolean matched;
        switch (this.kind) {
            case 0: {
                // A node that is not a TreeNode counts as childless, so kind 0 matches it.
                boolean hasChildren = node instanceof TreeNode && ((TreeNode) node).getChildren().size() != 0;
                matched = !hasChildren;
                break;
            }
            case 1: {
                boolean hasParent = node.parent != null;
                matched = !hasParent;
                break;
            }
            default: {
                matched = false;
            }
        }
        return matched;
    }

    @Override
    public final String toString() {
        String string;
        switch (this.kind) {
            case 0: {
                string = "empty";
                break;
            }
            case 1: {
                string = "root";
                break;
            }
            default: {
                string = "target";
            }
        }
        return string;
    }
}
