/*
 * Searches the modifier-node tree under each registered focus target for a Flag node whose check
 * succeeds. requestFocus first rejects the Default and Cancel sentinels and then walks only
 * descendants. focusChildren first tries each target's own node and its delegates, then its
 * descendants. Both use the same traversal: an explicit stack drives the depth-first walk, and a
 * second, lazily created list holds delegates when a delegating node has several matches. Nodes
 * are matched by bit 1024 in kindSet or aggregateMask.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;

public final class FocusRequester {

    /**
     * Sentinel instances compared by identity. requestFocus logs a warning and does nothing when
     * handed Default or Cancel.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Captured = new FocusRequester();
    /**
     * Focus targets this requester searches, visited in list order; the array starts with room for
     * 16. An empty list means there is nothing to search, and both methods then print the setup
     * warning.
     */
    public final ObjectList2 focusTargets = new ObjectList2(new FocusTarget[16]);

    /**
     * Visits every target in list order. A successful Flag check ends the search for that target
     * only, so later targets are still visited.
     */
    public static void requestFocus(FocusRequester focusRequester) {
        int i;
        // Throws NullPointerException on a null requester before any sentinel check.
        focusRequester.getClass();
        if (focusRequester != Default) {
            if (focusRequester != Cancel) {
                ObjectList2 objectList2 = focusRequester.focusTargets;
                int i2 = objectList2.size;
                // With no targets, print the setup warning and return without searching.
                if (i2 == 0) {
                    System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] objArr = objectList2.elements;
                for (int i3 = 0; i3 < i2; i3++) {
                    FocusTarget focusTarget = (FocusTarget) objArr[i3];
                    Modifier.Node modifierNode = (Modifier.Node) focusTarget;
                    // An unattached node is only logged; the walk still goes ahead.
                    if (!modifierNode.node.isAttached) {
                        DebugLog.log("visitChildren called on an unattached node");
                    }
                    // Stack for the depth-first walk. It is seeded with the node's direct child
                    // or, when there is none, with whatever NodeLookup.collectChildren adds.
                    ObjectList2 objectList22 = new ObjectList2(new Modifier.Node[16]);
                    Modifier.Node modifierNode2 = modifierNode.node;
                    Modifier.Node modifierNode3 = modifierNode2.child;
                    if (modifierNode3 == null) {
                        NodeLookup.collectChildren(objectList22, modifierNode2);
                    } else {
                        objectList22.add(modifierNode3);
                    }
                    // Depth-first search through the child nodes; stops at the first one that accepts the request
                    less_equal:
                    while (true) {
                        i = objectList22.size;
                        if (i == 0) {
                            break;
                        }
                        // Pops from the end, so the walk is last-in first-out: the node pushed
                        // most recently is examined next.
                        Modifier.Node modifierNode4 = (Modifier.Node) objectList22.removeAt(i - 1);
                        // Nodes with bit 1024 in kindSet are examined here. Any other node falls
                        // to the else branch, which only pushes its children to keep descending.
                        if ((modifierNode4.kindSet & 1024) != 0) {
                            // Walks down the child chain to the first node whose aggregateMask has
                            // bit 1024.
                            for (; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.aggregateMask & 1024) != 0) {
                                    ObjectList2 objectList23 = null;
                                    while (modifierNode4 != null) {
                                        // A Flag node is the candidate. hasFlag(7) returning true
                                        // ends this target's search; false moves on to the next
                                        // pending delegate.
                                        if (modifierNode4 instanceof Flag) {
                                            if (((Flag) modifierNode4).hasFlag(7)) {
                                                break less_equal;
                                            }
                                        } else if ((modifierNode4.aggregateMask & 1024) != 0 && (modifierNode4 instanceof DelegatingNode)) {
                                            Modifier.Node modifierNode5 = ((DelegatingNode) modifierNode4).head;
                                            int i4 = 0;
                                            while (modifierNode5 != null) {
                                                if ((modifierNode5.aggregateMask & 1024) != 0) {
                                                    i4++;
                                                    // The first match simply replaces the current node,
                                                    // so a single match needs no list allocation.
                                                    if (i4 == 1) {
                                                        modifierNode4 = modifierNode5;
                                                    } else {
                                                        // A second match means several branches. The list is
                                                        // created once, the first match (still held as the
                                                        // current node) is pushed and cleared, and each
                                                        // further match is pushed. Example: if delegates A,
                                                        // B and C all match, i4 ends at 3, the list is [A,
                                                        // B, C] and the current node is null.
                                                        if (objectList23 == null) {
                                                            objectList23 = new ObjectList2(new Modifier.Node[16]);
                                                        }
                                                        if (modifierNode4 != null) {
                                                            objectList23.add(modifierNode4);
                                                            modifierNode4 = null;
                                                        }
                                                        objectList23.add(modifierNode5);
                                                    }
                                                }
                                                modifierNode5 = modifierNode5.child;
                                            }
                                            // With exactly one match, the loop runs again on that
                                            // delegate without popping.
                                            if (i4 == 1) {
                                                continue;
                                            }
                                        }
                                        // After no match, several matches, or a non-delegating
                                        // non-Flag node, the walk continues with the next node
                                        // from the pending delegate list.
                                        modifierNode4 = NodeLookup.popNext(objectList23);
                                    }
                                    // Leaves the child-chain walk once a matching node has been
                                    // handled. The else branch is not taken, so children of a node
                                    // with bit 1024 in kindSet are never pushed and the search
                                    // goes no deeper on that branch.
                                    break;
                                }
                            }
                        } else {
                            // Nodes without the kind only contribute their children, which extends
                            // the depth-first walk.
                            NodeLookup.collectChildren(objectList22, modifierNode4);
                        }
                    }
                }
                return;
            }
            // Reached for Cancel; the Default case below logs the same text.
            Logger3.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        Logger3.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }

    /**
     * Unlike requestFocus, this returns from the whole method on the first successful
     * FlagUtils.checkFlag, so no later target is tried after a success. It also does not compare
     * this requester against the sentinels.
     */
    public final void focusChildren() {
        int i;
        ObjectList2 objectList2 = this.focusTargets;
        int i2 = objectList2.size;
        if (i2 == 0) {
            System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = objectList2.elements;
        for (int i3 = 0; i3 < i2; i3++) {
            FocusTarget focusTarget = (FocusTarget) objArr[i3];
            // First the node itself and its delegates
            Modifier.Node modifierNode = ((Modifier.Node) focusTarget).node;
            // Pending-delegate list for the target's own node. It is created only when a
            // delegating node has two or more matching delegates.
            ObjectList2 objectList22 = null;
            while (modifierNode != null) {
                if (modifierNode instanceof Flag) {
                    // A passing check on the target itself ends everything before any descendant
                    // is visited.
                    if (FlagUtils.checkFlag((Flag) modifierNode)) {
                        return;
                    }
                } else if ((modifierNode.aggregateMask & 1024) != 0 && (modifierNode instanceof DelegatingNode)) {
                    Modifier.Node modifierNode2 = ((DelegatingNode) modifierNode).head;
                    int i4 = 0;
                    while (modifierNode2 != null) {
                        if ((modifierNode2.aggregateMask & 1024) != 0) {
                            i4++;
                            if (i4 == 1) {
                                modifierNode = modifierNode2;
                            } else {
                                if (objectList22 == null) {
                                    objectList22 = new ObjectList2(new Modifier.Node[16]);
                                }
                                if (modifierNode != null) {
                                    objectList22.add(modifierNode);
                                    modifierNode = null;
                                }
                                objectList22.add(modifierNode2);
                            }
                        }
                        modifierNode2 = modifierNode2.child;
                    }
                    if (i4 == 1) {
                        continue;
                    }
                }
                modifierNode = NodeLookup.popNext(objectList22);
            }
            // Then a depth-first search through the child nodes
            Modifier.Node modifierNode3 = ((Modifier.Node) focusTarget).node;
            // Attachment is checked only before the descendant walk, after the target's own node
            // has already been inspected.
            if (!modifierNode3.isAttached) {
                DebugLog.log("visitChildren called on an unattached node");
            }
            // Same stack and seeding as the walk in requestFocus.
            ObjectList2 objectList23 = new ObjectList2(new Modifier.Node[16]);
            Modifier.Node modifierNode4 = modifierNode3.child;
            if (modifierNode4 == null) {
                NodeLookup.collectChildren(objectList23, modifierNode3);
            } else {
                objectList23.add(modifierNode4);
            }
            while (true) {
                i = objectList23.size;
                if (i == 0) {
                    break;
                }
                Modifier.Node modifierNode5 = (Modifier.Node) objectList23.removeAt(i - 1);
                // Same kind filter as in requestFocus: a node lacking bit 1024 in kindSet only has
                // its children pushed.
                if ((modifierNode5.kindSet & 1024) != 0) {
                    for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                        if ((modifierNode5.aggregateMask & 1024) != 0) {
                            ObjectList2 objectList24 = null;
                            while (modifierNode5 != null) {
                                if (modifierNode5 instanceof Flag) {
                                    if (FlagUtils.checkFlag((Flag) modifierNode5)) {
                                        // The first success among descendants returns from the
                                        // method.
                                        return;
                                    }
                                } else if ((modifierNode5.aggregateMask & 1024) != 0 && (modifierNode5 instanceof DelegatingNode)) {
                                    Modifier.Node modifierNode6 = ((DelegatingNode) modifierNode5).head;
                                    int i5 = 0;
                                    while (modifierNode6 != null) {
                                        if ((modifierNode6.aggregateMask & 1024) != 0) {
                                            i5++;
                                            if (i5 == 1) {
                                                modifierNode5 = modifierNode6;
                                            } else {
                                                if (objectList24 == null) {
                                                    objectList24 = new ObjectList2(new Modifier.Node[16]);
                                                }
                                                if (modifierNode5 != null) {
                                                    objectList24.add(modifierNode5);
                                                    modifierNode5 = null;
                                                }
                                                objectList24.add(modifierNode6);
                                            }
                                        }
                                        modifierNode6 = modifierNode6.child;
                                    }
                                    if (i5 == 1) {
                                        continue;
                                    }
                                }
                                modifierNode5 = NodeLookup.popNext(objectList24);
                            }
                            // As in requestFocus, a node carrying the kind stops the descent on
                            // that branch.
                            break;
                        }
                    }
                } else {
                    NodeLookup.collectChildren(objectList23, modifierNode5);
                }
            }
        }
    }
}
