/*
 * Removes a node and all its descendants from per-depth lists, where array[d] holds the nodes at
 * depth d. Loading the class sets ROOT_DEPTH to 0 and calls TreeRegistry.DEFAULT.ensureInitialized
 * once.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class TreeRemover
{
    public static final int ROOT_DEPTH;
    
    static {
        ROOT_DEPTH = 0;
        TreeRegistry.DEFAULT.ensureInitialized();
    }
    
    public static void removeSubtree(final List[] array, final TreeNode node) {
        // The array needs an entry for every depth in the subtree, and a deeper node throws
        // ArrayIndexOutOfBoundsException. List.remove removes only the first equal element.
        array[node.getDepth()].remove(node);
        if (node.hasChildren()) {
            final Iterator children = node.getChildren().iterator();
            while (children.hasNext()) {
                // Children are removed depth-first by recursion, so stack depth grows with the
                // subtree's height.
                removeSubtree(array, (TreeNode)children.next());
            }
        }
    }
}
