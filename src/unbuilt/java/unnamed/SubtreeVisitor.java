/*
 * Holds per-owner registries and a scheduled flag, and walks attached Modifier.Node trees
 * depth-first. scheduleInvalidate adds an invalidation task to the owner's pending list at most
 * once while scheduled stays true. visitSubtree uses an explicit stack instead of recursion and
 * inspects only nodes whose kind bits include 32. It unwraps the delegates of
 * DelegatingModifierNode to find the VisitableNode visitors it calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SubtreeVisitor {
    public final LayoutOwner owner;

    public ViewRegistry layoutQueue = null;
    public ViewRegistry measureQueue = null;
    public ViewRegistry drawQueue = null;

    public ViewRegistry sideEffectQueue = null;
    public boolean scheduled = false;

    public SubtreeVisitor(LayoutOwner owner) {
        this.owner = owner;
    }

    // Registers the invalidation task with the owner unless it is already scheduled.
    public final void scheduleInvalidate() {
        if (scheduled) return;
        // The flag is set before registering, so a repeat call during the add returns at once.
        scheduled = true;
        final ViewRegistry snapshotInvalidationPending = this.owner.snapshotInvalidationPending;
        ContextSource runnable = new ContextSource(this, (byte) 2);
        // The contains check keeps a second equal task out of the pending list, and it depends on
        // how ContextSource defines equality.
        if (!snapshotInvalidationPending.contains(runnable))
            snapshotInvalidationPending.add(runnable);
    }

    // Walks the attached nodes below the start node depth-first. A visitable node whose
    // visitor accepts the pass keeps the walk out of the rest of that branch.
    public static void visitSubtree(Modifier.Node startNode, VisitPass pass) {
        Modifier.Node node = startNode.node;
        // An unattached node is only logged as an error, and the walk still goes on.
        if (!node.isAttached) DebugLog.error("visitSubtreeIf called on an unattached node");

        // The explicit stack starts with a capacity of 16 and is popped from the end, which makes
        // the walk depth-first.
        ObjectList2 stack = new ObjectList2(new Modifier.Node[16]);
        {
            Modifier.Node firstChild = node.child;
            // When the start node has no direct child, NodeLookup.addChildren fills the stack from
            // the node itself.
            if (firstChild == null) NodeLookup.addChildren(stack, node);
            else stack.add(firstChild);
        }

        outer:
        while (stack.size != 0) {
            Modifier.Node headNode = (Modifier.Node) stack.removeAt(stack.size - 1);
            // A chain whose aggregate kind bits lack 32 is skipped, and only its children are
            // pushed.
            if ((headNode.aggregateChildKindSet & 32) != 0) {
                // The loop follows child links down the chain for as long as the nodes stay
                // attached.
                for (Modifier.Node node1 = headNode; node1 != null && node1.isAttached; node1 = node1.child) {
                    if ((node1.kindSet & 32) != 0) {
                        ObjectList2 postponed = null;
                        Modifier.Node element = node1;
                        while (element != null) {
                            if (element instanceof VisitableNode module) {
                                // A true result jumps to the next stack entry without reaching
                                // addChildren below, so the head node's children are never pushed.
                                if (module.getVisitor().visit(pass)) {
                                    continue outer;
                                }
                            } else if ((element.kindSet & 32) != 0 && element instanceof DelegatingModifierNode) {
                                DelegatingModifierNode delegatingNode = (DelegatingModifierNode) element;
                                // count tracks the delegates of kind 32. The first one becomes the
                                // next element directly. From the second on, the earlier one and
                                // each later one move to postponed. With matching delegates A and
                                // B, for example, A is set as the element, then B moves both A and
                                // B to postponed and clears the element.
                                int count = 0;

                                for (Modifier.Node child = delegatingNode.delegate; child != null; child = child.child) {
                                    if ((child.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            element = child;
                                        } else {
                                            if (postponed == null) {
                                                postponed = new ObjectList2(new Modifier.Node[16]);
                                            }
                                            if (element != null) {
                                                postponed.add(element);
                                                element = null;
                                            }
                                            postponed.add(child);
                                        }
                                    }
                                }

                                // With exactly one matching delegate, continue inspects it at once
                                // without touching postponed.
                                if (count == 1) {
                                    continue;
                                }
                            }

                            // Otherwise the next element comes from NodeLookup.popOrNull on
                            // postponed, and the scan of this node ends when that yields null.
                            element = NodeLookup.popOrNull(postponed);
                        }
                    }
                }
            }

            // Reached only when no visitor returned true; the head node's children are then pushed
            // for later passes.
            NodeLookup.addChildren(stack, headNode);
        }
    }

}
