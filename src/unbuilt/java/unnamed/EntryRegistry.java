/*
 * Builds at class load an insertion-ordered set of ClassName values from six registered path
 * nodes, plus a separate default ClassName. Each ClassName comes from a node's package path and
 * the name of its node. Both fields are fixed once the static block ends.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class EntryRegistry {

    public static final LinkedHashSet entrySet;
    public static final ClassName defaultEntry;

    static {
        Iterable iterable = ListUtils.listOf(new PathNode[]{PathNodes.REGISTERED_NODE_1, PathNodes.REGISTERED_NODE_2, PathNodes.REGISTERED_NODE_3, PathNodes.REGISTERED_NODE_4, PathNodes.REGISTERED_NODE_5, PathNodes.REGISTERED_NODE_6});
        // LinkedHashSet keeps the listed order and drops any ClassName equal to one already added.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            PathNode pathNode = (PathNode) it.next();
            // getClass throws NullPointerException here for a null node, before its fields are
            // read.
            pathNode.getClass();
            linkedHashSet.add(new ClassName(pathNode.getPackagePath(), pathNode.node.getName()));
        }
        entrySet = linkedHashSet;
        PathNode pathNode2 = PathNodes.DEFAULT_NODE;
        pathNode2.getClass();
        // The default node is not put into entrySet, so defaultEntry is held apart from the
        // registered set.
        defaultEntry = new ClassName(pathNode2.getPackagePath(), pathNode2.node.getName());
    }
}
