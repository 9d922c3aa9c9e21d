/*
 * Builds and resolves one axis of a widget's layout as a graph of three nodes: a start anchor, an
 * end anchor and a size node, dependencyNode. A link from A to B adds B to A's targets and A to
 * B's sources, and stores the offset on A. applyConstraints wires these nodes to the anchors of
 * neighbouring or enclosing widgets. It picks a pattern from whether the size is known, the
 * widget's dimension behaviour and which of its two side nodes are connected. applyMatch then
 * turns resolved target positions into a size for the match-constraint modes, and into start and
 * end values that honour bias.
 */
package unnamed;

public abstract class WidgetConstraints implements Dependable {
    /**
     * Match-constraint mode used by applyMatch: 0 fills the free space, 1 uses the suggested size
     * capped by that space, 2 takes a percentage of the parent's size and 3 applies the dimension
     * ratio to the other axis.
     */
    public int type;
    public RunState verticalRun;
    /**
     * Copy of the widget's dimensionBehavior[0], taken while the size is unresolved;
     * applyConstraints branches on 1, 3 and 4, and applyMatch computes a size only for 3.
     */
    public int resolvedState;
    /**
     * Size node for this axis: holds the resolved size and serves as the guard node that ties
     * start and end together in linkWithGuard.
     */
    public final NotifyingNode dependencyNode = new NotifyingNode(this);
    public int offset = 0;
    public boolean groupState = false;
    public final Anchor startAnchor = new Anchor(this);
    public final Anchor endAnchor = new Anchor(this);
    /**
     * Starts at 1 and becomes 4 when both sides are connected without both-sides anchoring and the
     * run registers as a dependent of its targets.
     */
    public int resolution = 1;
    /**
     * Owning widget; its own parent field is the enclosing widget used for parent-relative links.
     */
    public Widget parent;

    public WidgetConstraints(Widget owner) {
        this.parent = owner;
    }

    /**
     * Target joins source's targets and source joins target's sources; the single offset field on
     * source is overwritten, so only the latest link's offset remains.
     */
    public static void link(Anchor source, Anchor target, int offset) {
        source.targets.add(target);
        source.offset = offset;
        target.sources.add(source);
    }

    /**
     * Maps the node that a side is connected to onto a run anchor of that node's owning widget:
     * kind indices 1 to 4 give horizontal start, vertical start, horizontal end and vertical end,
     * and 5 gives the vertical guard anchor. An unconnected node or any other index gives null.
     */
    public static Anchor resolveAnchor(LayoutNode node) {
        LayoutNode parent = node.parent;
        if (parent != null) {
            Widget owner = parent.owner;
            int i = ComposeErrors.kindIndex(parent.kind);

            if (i == 1) {
                return owner.horizontalRun.startAnchor;
            }
            if (i == 2) {
                return owner.verticalRun.startAnchor;
            }
            if (i == 3) {
                return owner.horizontalRun.endAnchor;
            }
            if (i == 4) {
                return owner.verticalRun.endAnchor;
            }
            if (i == 5) {
                return owner.verticalRun.guardAnchor;
            }
        }
        return null;
    }

    /**
     * Like resolveAnchor but fixed to one axis, where side 0 is horizontal and any other value
     * vertical; indices 1 or 2 give that run's start, 3 or 4 its end, and all others null.
     */
    public static Anchor resolveSideAnchor(LayoutNode node, int side) {
        LayoutNode parent = node.parent;
        if (parent != null) {
            Widget owner = parent.owner;

            WidgetConstraints mainState;
            if (side == 0) {
                mainState = owner.horizontalRun;
            } else {
                mainState = owner.verticalRun;
            }

            int i = ComposeErrors.kindIndex(parent.kind);

            if (i == 1 || i == 2) {
                return mainState.startAnchor;
            }
            if (i == 3 || i == 4) {
                return mainState.endAnchor;
            }
        }
        return null;
    }

    /**
     * Call sites pass factor 1 when end follows start and -1 when start follows end; each passes
     * this run's dependencyNode as dimension, so the node added to targets and the guard node are
     * the same.
     */
    public final void linkWithGuard(Anchor mainAnchor, Anchor guardAnchor, int factor, NotifyingNode dimension) {
        mainAnchor.targets.add(guardAnchor);
        mainAnchor.targets.add(this.dependencyNode);
        mainAnchor.offsetFactor = factor;
        mainAnchor.guardNode = dimension;

        guardAnchor.sources.add(mainAnchor);
        dimension.sources.add(mainAnchor);
    }

    /**
     * Wires this run for the horizontal axis, reading dimensionBehavior[0], nodes[0], nodes[1] and
     * the horizontal runs of other widgets. The first pattern that applies links the anchors and
     * returns, except that the state-3 size wiring falls through to the side wiring at the end.
     */
    public void applyConstraints() {
        int state;
        Widget guidelineWidget;

        // A fixed-size widget resolves its size up front from getLength, so the resolved block
        // further down handles it.
        if (this.parent.hasFixedSize) {
            this.dependencyNode.setValue(this.parent.getLength());
        }

        if (!this.dependencyNode.isResolved) {
            this.resolvedState = this.parent.dimensionBehavior[0];

            int n;
            // States 4 and 1 are handled here; state 3 is left for the match-constraint wiring
            // further down.
            if (this.resolvedState != 3) {
                state = this.resolvedState;
                if (state == 4 && (guidelineWidget = this.parent.parent) != null) {
                    n = guidelineWidget.dimensionBehavior[0];

                    if (n == 1 || n == 4) {
                        int margin;
                        // The size is the parent length minus both margins, e.g. 300 with margins
                        // 16 and 24 gives 260, and the anchors are pinned to the parent's
                        // horizontal start and end.
                        margin = guidelineWidget.getLength() - this.parent.left.getMargin() - this.parent.right.getMargin();
                        WidgetConstraints.link(this.startAnchor, guidelineWidget.horizontalRun.startAnchor, this.parent.left.getMargin());
                        WidgetConstraints.link(this.endAnchor, guidelineWidget.horizontalRun.endAnchor, -this.parent.right.getMargin());
                        this.dependencyNode.setValue(margin);
                        return;
                    }
                }

                // State 1 takes the widget's own length; state 4 without a qualifying parent stays
                // unresolved here.
                if (this.resolvedState == 1) {
                    this.dependencyNode.setValue(this.parent.getLength());
                }
            }

        } else if (this.resolvedState == 4) {

            // Already resolved and in state 4: only the anchors still need pinning to a parent in
            // state 1 or 4, and the size is not recomputed.
            Widget widget1 = this.parent.parent;
            if (widget1 != null) {
                int dimensionType = widget1.dimensionBehavior[0];
                if (dimensionType == 1 || dimensionType == 4) {
                    WidgetConstraints.link(this.startAnchor, widget1.horizontalRun.startAnchor, this.parent.left.getMargin());
                    WidgetConstraints.link(this.endAnchor, widget1.horizontalRun.endAnchor, -this.parent.right.getMargin());
                    return;
                }
            }

        }

        if (this.dependencyNode.isResolved) {

            // With a known size and a fixed-size widget, this block returns on every path,
            // whatever links it manages to make.
            if (this.parent.hasFixedSize) {
                LayoutNode[] anchors = this.parent.nodes;
                if (anchors[0].parent != null && anchors[1].parent != null) {

                    // When the widget is anchored on both sides, the anchors only receive the
                    // margins as offsets, with the right margin negated.
                    if (this.parent.isAnchoredBothSides()) {
                        this.startAnchor.offset = this.parent.nodes[0].getMargin();
                        this.endAnchor.offset = -this.parent.nodes[1].getMargin();
                        return;
                    }

                    Anchor leftRun = WidgetConstraints.resolveAnchor(this.parent.nodes[0]);
                    if (leftRun != null) {
                        WidgetConstraints.link(this.startAnchor, leftRun, this.parent.nodes[0].getMargin());
                    }
                    Anchor rightRun = WidgetConstraints.resolveAnchor(this.parent.nodes[1]);
                    if (rightRun != null) {
                        WidgetConstraints.link(this.endAnchor, rightRun, -this.parent.nodes[1].getMargin());
                    }

                    // Both ends linked to their targets are marked final.
                    this.startAnchor.isFinal = true;
                    this.endAnchor.isFinal = true;
                    return;
                }

                if (anchors[0].parent != null) {
                    Anchor leftRun = WidgetConstraints.resolveAnchor(anchors[0]);
                    if (leftRun != null) {
                        WidgetConstraints.link(this.startAnchor, leftRun, this.parent.nodes[0].getMargin());
                        // Only the left side is connected, so the end is placed from the start by
                        // the known size; the right-only case below mirrors this with the negated
                        // size.
                        WidgetConstraints.link(this.endAnchor, this.startAnchor, this.dependencyNode.value);
                        return;
                    }

                } else {

                    if (anchors[1].parent != null) {
                        Anchor rightRun = WidgetConstraints.resolveAnchor(anchors[1]);
                        if (rightRun != null) {
                            WidgetConstraints.link(this.endAnchor, rightRun, -this.parent.nodes[1].getMargin());
                            WidgetConstraints.link(this.startAnchor, this.endAnchor, -this.dependencyNode.value);
                            return;
                        }

                    } else if (!(this.parent instanceof Guideline) && this.parent.parent != null && this.parent.getAnchor(7).parent == null) {

                        // With no side connected, a non-guideline child whose anchor 7 is
                        // unconnected is placed at its wrap size from the parent's horizontal
                        // start.
                        Widget widget1 = this.parent;
                        WidgetConstraints.link(this.startAnchor, widget1.parent.horizontalRun.startAnchor, widget1.getWrapSize());
                        WidgetConstraints.link(this.endAnchor, this.startAnchor, this.dependencyNode.value);

                        return;
                    }
                }
                return;
            }
        }

        // The match-constraint size is linked to other size nodes according to the widget's
        // states; the side wiring below still runs afterwards.
        if (this.resolvedState == 3) {

            Widget widget1 = this.parent;
            int horizontalState = widget1.horizontalState;
            if (horizontalState != 2) {
                if (horizontalState == 3) {
                    if (widget1.verticalState == 3) {

                        // Both axes are match constraints, so this run becomes the owner of all
                        // four start and end anchors and of its own size node.
                        this.startAnchor.owner = this;
                        this.endAnchor.owner = this;
                        WidgetConstraints dimension = widget1.verticalRun;
                        dimension.startAnchor.owner = this;
                        dimension.endAnchor.owner = this;

                        this.dependencyNode.owner = this;

                        // In a horizontal chain, both axes' size nodes are linked both ways and
                        // the vertical anchors also depend on this size. When anchored on both
                        // sides, only the vertical size targets this one, listed both ways.
                        // Otherwise the vertical size lists this one as a target without a
                        // matching source entry.
                        if (widget1.isHorizontalChain()) {

                            this.dependencyNode.targets.add(this.parent.verticalRun.dependencyNode);
                            this.parent.verticalRun.dependencyNode.sources.add(this.dependencyNode);
                            WidgetConstraints vertical = this.parent.verticalRun;
                            vertical.dependencyNode.owner = this;

                            this.dependencyNode.targets.add(vertical.startAnchor);
                            this.dependencyNode.targets.add(this.parent.verticalRun.endAnchor);

                            this.parent.verticalRun.startAnchor.sources.add(this.dependencyNode);
                            this.parent.verticalRun.endAnchor.sources.add(this.dependencyNode);
                        } else if (this.parent.isAnchoredBothSides()) {

                            this.parent.verticalRun.dependencyNode.targets.add(this.dependencyNode);
                            this.dependencyNode.sources.add(this.parent.verticalRun.dependencyNode);
                        } else {

                            this.parent.verticalRun.dependencyNode.targets.add(this.dependencyNode);
                        }
                    } else {

                        // Only the horizontal axis is a match constraint: the size node targets
                        // the vertical size, which lists it back, the vertical anchors list it as
                        // a source, and it is linked both ways with this run's own start and end.
                        Anchor physicalState = widget1.verticalRun.dependencyNode;
                        this.dependencyNode.targets.add(physicalState);
                        physicalState.sources.add(this.dependencyNode);

                        this.parent.verticalRun.startAnchor.sources.add(this.dependencyNode);
                        this.parent.verticalRun.endAnchor.sources.add(this.dependencyNode);
                        this.dependencyNode.isFinal = true;

                        this.dependencyNode.sources.add(this.startAnchor);
                        this.dependencyNode.sources.add(this.endAnchor);

                        this.startAnchor.targets.add(this.dependencyNode);
                        this.endAnchor.targets.add(this.dependencyNode);
                    }
                }
            } else {

                // In horizontal state 2, the size node targets the enclosing widget's vertical
                // size node, is marked final and lists both of its own anchors as sources.
                Widget physicalState = widget1.parent;
                if (physicalState != null) {

                    Anchor mainState = physicalState.verticalRun.dependencyNode;
                    this.dependencyNode.targets.add(mainState);
                    mainState.sources.add(this.dependencyNode);

                    this.dependencyNode.isFinal = true;

                    this.dependencyNode.sources.add(this.startAnchor);
                    this.dependencyNode.sources.add(this.endAnchor);
                }
            }
        }

        Widget widget = this.parent;

        LayoutNode[] widget2 = widget.nodes;
        // Generic side wiring, reached whenever the fixed-size resolved block above did not run.
        if (widget2[0].parent != null && widget2[1].parent != null) {

            if (widget.isAnchoredBothSides()) {
                this.startAnchor.offset = this.parent.nodes[0].getMargin();
                this.endAnchor.offset = -this.parent.nodes[1].getMargin();
                return;
            }

            // With both sides connected but no both-sides anchoring, the run registers as a
            // dependent of both targets instead of linking to them, and resolution becomes 4.
            Anchor startTarget = WidgetConstraints.resolveAnchor(this.parent.nodes[0]);
            Anchor endTarget = WidgetConstraints.resolveAnchor(this.parent.nodes[1]);
            if (startTarget != null) {
                startTarget.addDependent(this);
            }
            if (endTarget != null) {
                endTarget.addDependent(this);
            }
            this.resolution = 4;
            return;

        }
        if (widget2[0].parent != null) {

            Anchor target = WidgetConstraints.resolveAnchor(widget2[0]);
            if (target != null) {
                WidgetConstraints.link(this.startAnchor, target, this.parent.nodes[0].getMargin());
                // Only the left side is connected: the start follows its target by the margin, and
                // the end follows the start through the size node with factor 1; the right-only
                // case mirrors this with factor -1.
                linkWithGuard(this.endAnchor, this.startAnchor, 1, this.dependencyNode);
                return;
            }
        } else {
            if (widget2[1].parent != null) {
                Anchor target = WidgetConstraints.resolveAnchor(widget2[1]);
                if (target != null) {
                    WidgetConstraints.link(this.endAnchor, target, -this.parent.nodes[1].getMargin());
                    linkWithGuard(this.startAnchor, this.endAnchor, -1, this.dependencyNode);
                    return;
                }
            } else {
                // A guideline with neither side connected gets no links here.
                if (widget instanceof Guideline) {
                    return;
                }

                Widget parentWidget = widget.parent;
                if (parentWidget != null) {

                    Anchor target = parentWidget.horizontalRun.startAnchor;
                    // An unconnected non-guideline child is placed at its wrap size from the
                    // parent's horizontal start.
                    state = widget.getWrapSize();
                    WidgetConstraints.link(this.startAnchor, target, state);
                    linkWithGuard(this.endAnchor, this.startAnchor, 1, this.dependencyNode);
                    return;
                }
            }
        }
    }

    public boolean isMatchConstraint() {
        return false;
    }

    public void updateDimension() {
        // The cast requires the parent to be an AnchorWidget, or ClassCastException is thrown;
        // orientation 1 writes the horizontal position and any other value the vertical one.
        if (((AnchorWidget) this.parent).orientation == 1) {
            this.parent.horizontalPosition = this.startAnchor.value;
        } else {
            this.parent.verticalPosition = this.startAnchor.value;
        }
    }

    public void reset() {
        this.startAnchor.resolve();
    }

    /**
     * Clamps a size to the widget's match bounds, width for orientation 0 and height otherwise.
     * The minimum is applied first, then the maximum if it is above 0, so a max of 0 means no cap
     * and a max below the min wins, e.g. 50 with min 80 and max 60 gives 60.
     */
    public final int getLimitedDimension(int dimension, int orientation) {
        int max, newDimension = dimension;
        if (orientation == 0) {

            max = this.parent.matchMaxWidth;
            newDimension = Math.max(this.parent.matchMinWidth, newDimension);
            if (max > 0) {
                newDimension = Math.min(max, newDimension);
            }
            if (newDimension != dimension) {
                return newDimension;
            }
        } else {
            max = this.parent.matchMaxHeight;
            newDimension = Math.max(this.parent.matchMinHeight, dimension);
            if (max > 0) {
                newDimension = Math.min(max, newDimension);
            }
            if (newDimension != dimension) {
                return newDimension;
            }
        }
        return dimension;
    }

    /**
     * Returns the resolved size, or 0 while the size node is unresolved.
     */
    public long getResolvedSize() {
        NotifyingNode node = this.dependencyNode;
        if (node.isResolved) {
            return node.value;
        }
        return 0L;
    }

    /**
     * Both nodes must resolve to non-null anchors, or NullPointerException is thrown; nothing
     * happens until both anchors are resolved.
     */
    public final void applyMatch(LayoutNode first, LayoutNode second, int orientation) {
        Anchor startTarget = WidgetConstraints.resolveAnchor(first);
        Anchor endTarget = WidgetConstraints.resolveAnchor(second);
        if (!startTarget.isResolved || !endTarget.isResolved) {
            return;
        }

        // noChainSpan is the start target plus its margin, chainSpan is the end target minus its
        // margin, and noChainDimension is the space between them, e.g. targets 0 and 200 with
        // margins 8 and 12 give 8, 188 and 180.
        int noChainSpan = first.getMargin() + startTarget.value;
        int chainSpan = endTarget.value - second.getMargin();
        int noChainDimension = chainSpan - noChainSpan;
        NotifyingNode node = this.dependencyNode;
        // A size is computed only while it is unknown and resolvedState is 3.
        if (!node.isResolved && this.resolvedState == 3) {

            int i = this.type;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            // size follows the other axis through the dimension ratio
                            Widget dimension1 = this.parent;
                            WidgetConstraints mainState = dimension1.horizontalRun;
                            WidgetConstraints secondary;
                            // Type 3 derives the size from the other axis, unless both axes are in
                            // ratio mode, in which case the size is left unresolved here.
                            if (mainState.resolvedState != 3 || mainState.type != 3
                                    || (secondary = dimension1.verticalRun).resolvedState != 3 || secondary.type != 3) {
                                Anchor otherSize = (orientation == 0 ? dimension1.verticalRun : mainState).dependencyNode;
                                if (otherSize.isResolved) {
                                    float aspectRatio = dimension1.dimensionRatio;
                                    int axisLength = otherSize.value;
                                    // Orientation 1 divides the other size by the ratio and any
                                    // other orientation multiplies, rounding half up: ratio 1.5
                                    // and other size 100 give 67 or 150.
                                    node.setValue(orientation == 1 ? (int) (axisLength / aspectRatio + 0.5f) : (int) (aspectRatio * axisLength + 0.5f));
                                }
                            }
                        }
                    } else {
                        // size is a percentage of the parent's size
                        Widget dimension1 = this.parent;
                        Widget mainState = dimension1.parent;
                        if (mainState != null) {
                            Anchor parentSize = (orientation == 0 ? mainState.horizontalRun : mainState.verticalRun).dependencyNode;
                            if (parentSize.isResolved) {
                                float percent = orientation == 0 ? dimension1.horizontalMatchPercent : dimension1.verticalMatchPercent;
                                // Type 2 scales the parent's size on this axis by the match
                                // percent, rounding half up, e.g. 400 × 0.25 gives 100, and then
                                // clamps the result.
                                node.setValue(getLimitedDimension((int) (parentSize.value * percent + 0.5f), orientation));
                            }
                        }
                    }

                } else {
                    // Type 1 takes the clamped suggested size, but never more than the free space.
                    int axisLength = getLimitedDimension(node.suggestedValue, orientation);
                    axisLength = Math.min(axisLength, noChainDimension);
                    node.setValue(axisLength);
                }
            } else {
                // Type 0 fills the free space, clamped to the match bounds.
                int axisLength = getLimitedDimension(noChainDimension, orientation);
                node.setValue(axisLength);
            }
        }

        if (node.isResolved) {
            int resolved = node.value;
            Anchor end = this.endAnchor;
            Anchor start = this.startAnchor;
            // A size equal to the free space puts start and end exactly at the two limits.
            if (resolved == noChainDimension) {
                start.setValue(noChainSpan);
                end.setValue(chainSpan);
                return;
            }

            Widget widget = this.parent;
            float bias = orientation == 0 ? widget.horizontalBiasPercent : widget.verticalBiasPercent;

            // When both sides target the same anchor, margins are ignored and bias is forced to
            // 0.5, which centres the size on that anchor, e.g. anchor 100 and size 40 give start
            // 80 and end 120.
            if (startTarget == endTarget) {
                noChainSpan = startTarget.value;
                chainSpan = endTarget.value;
                bias = 0.5f;
            }
            // Leftover space is split by bias and the start is rounded to the nearest value, e.g.
            // limits 8 and 188, size 100 and bias 0.5 give start 48 and end 148.
            start.setValue((int) ((chainSpan - noChainSpan - resolved) * bias + (noChainSpan + 0.5f)));
            end.setValue(start.value + node.value);
        }
    }
}
