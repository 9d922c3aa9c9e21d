/*
 * Keeps the layout bookkeeping for one node, the owner: its LayoutState, pending flags for the
 * main and lookahead passes, and counts of pending work that are pushed up the parent chain. The
 * four setters count a node's own pending state once and call the count updaters, which pass a
 * change to the parent only when a count crosses zero. performLookaheadMeasure runs the lookahead
 * measure block under the owner's read observer and flags follow-up work. updateInheritedState
 * refreshes cached parent data and asks the parent to remeasure when it changes.
 */
package unnamed;

public final class LayoutDelegate {
    public final ByteArrayBuilder owner;
    public LayoutState layoutState;

    public int childMeasureCount;
    public int childLayoutCount;

    public boolean lookaheadPending;
    public boolean measurePending;
    public boolean layoutPending;

    public boolean needsRemeasure;

    /**
     * Holds this node's own pending state (0 or 1) plus one for each child whose count is
     * non-zero; a parent counts a child once, however large that child's count is.
     */
    public int layingOutCount;

    public final MeasurePassDelegate measurePassDelegate;
    public dla lookaheadDelegate;

    /**
     * Same rule as layingOutCount, driven by the two lookahead flags.
     */
    public int lookaheadLayingOutCount;

    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadMeasureDone;
    public boolean lookaheadRelayout;
    public boolean lookaheadRemeasure;

    public LayoutDelegate(final ByteArrayBuilder owner) {
        this.owner = owner;
        this.layoutState = LayoutState.Idle;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    /**
     * Casts the owner's outer coordinator, so a coordinator of any other type throws
     * ClassCastException.
     */
    public final ChartViewModel getCoordinator() {
        return (ChartViewModel) this.owner.nodes.outerCoordinator;
    }

    /**
     * Reads the state held by owner.layoutDelegate. During either layout pass the main pass
     * becomes layout-pending when measurePassDelegate.E3 is set and measure-pending otherwise;
     * during a lookahead layout the lookahead flags are set too, choosing measure only when a
     * lookahead delegate exists and its y3 is set. Any other state changes nothing.
     */
    public final void updatePendingFlags() {
        final ByteArrayBuilder owner = this.owner;
        final LayoutState state = owner.layoutDelegate.layoutState;

        if (state == LayoutState.LayingOut || state == LayoutState.LookaheadLayingOut) {
            if (this.measurePassDelegate.E3) {
                this.setLayoutPending(true);
            } else {
                this.setMeasurePending(true);
            }
        }

        if (state == LayoutState.LookaheadLayingOut) {
            final dla delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.y3) {
                this.setLookaheadMeasurePending(true);
            } else {
                this.setLookaheadLayoutPending(true);
            }
        }
    }

    /**
     * Does nothing without a lookahead delegate. Otherwise it works on that delegate's own
     * LayoutDelegate s, stores the constraints in C3 before the block runs and restores Idle only
     * after the block returns; if the block throws, the state stays LookaheadMeasuring.
     */
    public final void performLookaheadMeasure(final long constraints) {
        final dla delegate = this.lookaheadDelegate;
        if (delegate != null) {
            final LayoutDelegate layoutDelegate = delegate.s;
            layoutDelegate.layoutState = LayoutState.LookaheadMeasuring;
            final ByteArrayBuilder node = layoutDelegate.owner;
            layoutDelegate.lookaheadRemeasure = false;
            delegate.C3 = constraints;

            // Runs the lookahead measure block while the owner records the state it reads.
            final OwnerReadObserver snapshotObserver =
                    ((OwnerView) OwnerLookup.requireOwner(node)).getSnapshotObserver();
            final LookaheadMeasureBlock measureBlock = delegate.D3;
            final ReadChangeCallback callback = snapshotObserver.lookaheadMeasureChanged;
            snapshotObserver.observer.observeReads(node, callback, measureBlock);

            // Records that the lookahead measure ran, then flags the main pass: a lookahead root
            // sets z3 and A3 on the pass delegate, any other node only y3.
            layoutDelegate.lookaheadMeasureDone = true;
            layoutDelegate.lookaheadRelayout = true;

            final boolean lookaheadRoot = SerializationUtils.isLookaheadRoot(node);
            final MeasurePassDelegate passDelegate = layoutDelegate.measurePassDelegate;
            if (lookaheadRoot) {
                passDelegate.z3 = true;
                passDelegate.A3 = true;
            } else {
                passDelegate.y3 = true;
            }
            layoutDelegate.layoutState = LayoutState.Idle;
        }
    }

    /**
     * Stores the new count and, only when it moves between zero and non-zero, adds or removes one
     * from the parent's count, which can recurse to the root. Example: a leaf goes 0 to 1 and its
     * parent 2 to 3; the walk stops there because both 2 and 3 are non-zero. Had the parent been
     * at 0, it would go to 1 and pass the change on. A node without a parent ends the walk.
     */
    public final void updateLayingOutCount(final int newCount) {
        final int old = this.layingOutCount;
        this.layingOutCount = newCount;

        if ((old == 0) != (newCount == 0)) {
            final ByteArrayBuilder owner = this.owner;
            final ByteArrayBuilder parent = owner.getParentNode();
            final LayoutDelegate parentDelegate = (parent != null) ? parent.layoutDelegate : null;

            if (parentDelegate != null) {
                if (newCount == 0) {
                    parentDelegate.updateLayingOutCount(parentDelegate.layingOutCount - 1);
                } else {
                    parentDelegate.updateLayingOutCount(parentDelegate.layingOutCount + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing rule as updateLayingOutCount, applied to the lookahead counts up the
     * parent chain.
     */
    public final void updateLookaheadLayingOutCount(final int newCount) {
        final int old = this.lookaheadLayingOutCount;
        this.lookaheadLayingOutCount = newCount;

        if ((old == 0) != (newCount == 0)) {
            final ByteArrayBuilder owner = this.owner;
            final ByteArrayBuilder parent = owner.getParentNode();
            final LayoutDelegate parentDelegate = (parent != null) ? parent.layoutDelegate : null;

            if (parentDelegate != null) {
                if (newCount == 0) {
                    parentDelegate.updateLookaheadLayingOutCount(parentDelegate.lookaheadLayingOutCount - 1);
                } else {
                    parentDelegate.updateLookaheadLayingOutCount(parentDelegate.lookaheadLayingOutCount + 1);
                }
            }
        }
    }

    /**
     * The node adds one to its count when the first of measurePending and layoutPending turns on
     * and removes it when the last turns off. Example: measure on (+1), layout on (no change),
     * measure off (no change, layout still pending), layout off (-1). Setting a flag to its
     * current value does nothing.
     */
    public final void setMeasurePending(final boolean isPending) {
        if (this.measurePending != isPending) {
            this.measurePending = isPending;
            if (isPending && !this.layoutPending) {
                this.updateLayingOutCount(this.layingOutCount + 1);
            } else if (!isPending && !this.layoutPending) {
                this.updateLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * Same pairing as setMeasurePending, with the roles of the two flags swapped.
     */
    public final void setLayoutPending(final boolean isPending) {
        if (this.layoutPending != isPending) {
            this.layoutPending = isPending;
            if (isPending && !this.measurePending) {
                this.updateLayingOutCount(this.layingOutCount + 1);
            } else if (!isPending && !this.measurePending) {
                this.updateLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * Pairs with lookaheadMeasurePending the same way, adjusting lookaheadLayingOutCount.
     */
    public final void setLookaheadLayoutPending(final boolean isPending) {
        if (this.lookaheadLayoutPending != isPending) {
            this.lookaheadLayoutPending = isPending;
            if (isPending && !this.lookaheadMeasurePending) {
                this.updateLookaheadLayingOutCount(this.lookaheadLayingOutCount + 1);
            } else if (!isPending && !this.lookaheadMeasurePending) {
                this.updateLookaheadLayingOutCount(this.lookaheadLayingOutCount - 1);
            }
        }
    }

    /**
     * Mirror of setLookaheadLayoutPending for the measure flag.
     */
    public final void setLookaheadMeasurePending(final boolean isPending) {
        if (this.lookaheadMeasurePending != isPending) {
            this.lookaheadMeasurePending = isPending;
            if (isPending && !this.lookaheadLayoutPending) {
                this.updateLookaheadLayingOutCount(this.lookaheadLayingOutCount + 1);
            } else if (!isPending && !this.lookaheadLayoutPending) {
                this.updateLookaheadLayingOutCount(this.lookaheadLayingOutCount - 1);
            }
        }
    }

    /**
     * The main pass is skipped when both the cached v3 and the coordinator's parent data are null.
     * Otherwise, if u3 is set, it is cleared, v3 takes the coordinator's current value and the
     * parent, if any, gets a remeasure request.
     */
    public final void updateInheritedState() {
        final MeasurePassDelegate measurePassDelegate = this.measurePassDelegate;
        final LayoutDelegate delegate = measurePassDelegate.s;
        final Object parentData = measurePassDelegate.v3;
        final ByteArrayBuilder owner = this.owner;

        if (parentData != null || delegate.getCoordinator().getParentData() != null) {
            if (measurePassDelegate.u3) {
                measurePassDelegate.u3 = false;
                measurePassDelegate.v3 = delegate.getCoordinator().getParentData();
                final ByteArrayBuilder parent = owner.getParentNode();
                if (parent != null) {
                    ByteArrayBuilder.requestRemeasure(parent, false, 7);
                }
            }
        }

        // The lookahead pass does the same with B3 and A3, reading parent data from the lookahead
        // node's coordinator; a lookahead root asks its parent for a normal remeasure, any other
        // node for a lookahead remeasure.
        final dla lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            final LayoutDelegate outerDelegate = lookahead.s;
            if (lookahead.B3 != null
                    || outerDelegate.getCoordinator().getLookaheadNode().coordinator.getParentData() != null) {
                if (lookahead.A3) {
                    lookahead.A3 = false;
                    lookahead.B3 = outerDelegate.getCoordinator().getLookaheadNode().coordinator.getParentData();

                    if (SerializationUtils.isLookaheadRoot(owner)) {
                        final ByteArrayBuilder parent = owner.getParentNode();
                        if (parent != null) {
                            ByteArrayBuilder.requestRemeasure(parent, false, 7);
                        }
                    } else {
                        final ByteArrayBuilder parent = owner.getParentNode();
                        if (parent != null) {
                            ByteArrayBuilder.requestLookaheadRemeasure(parent, false, 7);
                        }
                    }
                }
            }
        }
    }
}
