/*
 * Lays out a zero-thickness line widget that pins one anchor at a position along its parent,
 * horizontal or vertical depending on orientation. setOrientation picks the single active anchor
 * and points the anchors list and every anchor slot at it. addToSolver turns the start margin, end
 * margin or fractional offset into solver equations against the parent's edge anchors, or fixes
 * the anchor to a value stored through setAnchorMargin. After solving, updateFromTarget reads the
 * resolved anchor value back as a position and stretches the widget across the parent.
 */
package unnamed;

public final class AnchorWidget extends LayoutWidget {
    /**
     * Fraction of the parent's end anchor that the anchor equals, with -1 meaning unset; consulted
     * only when neither margin is set.
     */
    public float mPendingOffset = -1.0f;
    /**
     * Distance from the parent's start anchor, with -1 meaning unset; when set it takes precedence
     * over mEndMargin and mPendingOffset.
     */
    public int mStartMargin = -1;
    public int mEndMargin = -1;
    public w24 mAnchor = topAnchor;
    /**
     * Value 1 selects the left anchor and a vertical line; any other value selects the top anchor
     * and a horizontal line.
     */
    public int mOrientation = 0;
    /**
     * Set by setAnchorMargin so the next addToSolver fixes the anchor to its stored value; cleared
     * there afterwards.
     */
    public boolean mAnchorChanged = false;

    public AnchorWidget() {
        // Replaces the inherited anchors so only mAnchor takes part in layout, and every slot
        // resolves to it.
        this.anchors.clear();
        this.anchors.add(this.mAnchor);
        int length = this.anchorSlots.length;
        for (int i = 0; i < length; i++) {
            this.anchorSlots[i] = this.mAnchor;
        }
    }

    @Override
    public final void updateFromTarget(EquationSystem system, boolean optimize) {
        // Without a parent there is nothing to measure against, so position and size stay
        // unchanged.
        if (this.parent == null) {
            return;
        }
        int n = EquationSystem.resolvedValueOf(this.mAnchor);
        // Orientation 1 gives a vertical line at x = n spanning the parent's height; e.g. n = 40
        // gives relX 40, relY 0 and width 0.
        if (this.mOrientation == 1) {
            this.relX = n;
            this.relY = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.relX = 0;
        this.relY = n;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    /**
     * Stores a fixed position in the anchor itself; addToSolver then uses it in place of the
     * margins or offset, as long as the anchor reports hasValue.
     */
    public final void setAnchorMargin(int value) {
        this.mAnchor.setValue(value);
        this.mAnchorChanged = true;
    }

    public final void setOrientation(int orientation) {
        // The anchors are swapped only on an actual change, so repeated calls with the same
        // orientation leave anchors and slots untouched.
        if (this.mOrientation != orientation) {
            this.mOrientation = orientation;
            this.anchors.clear();
            if (this.mOrientation == 1) {
                this.mAnchor = leftAnchor;
            } else {
                this.mAnchor = topAnchor;
            }
            this.anchors.add(this.mAnchor);
            int length = this.anchorSlots.length;
            for (int i = 0; i < length; i++) {
                this.anchorSlots[i] = this.mAnchor;
            }
        }
    }

    @Override
    public final void addToSolver(EquationSystem system, boolean optimize) {
        // The defaults suit orientation 1 (parent anchor types 2 and 4, dimension behavior index
        // 0); orientation 0 switches to types 3 and 5 and index 1. parentWraps holds when the
        // parent's behavior on that axis equals 2, and it adds strength-5 inequalities relating
        // the anchor to the parent's edges.
        LayoutWidget parentWidget = this.parent;
        if (parentWidget != null) {
            w24 layoutNode = parentWidget.getAnchor(2);
            w24 layoutNode2 = this.parent.getAnchor(4);
            LayoutWidget parentWidget2 = this.parent;
            boolean parentWraps = parentWidget2 != null && parentWidget2.dimensionBehaviors[0] == 2;
            if (this.mOrientation == 0) {
                layoutNode = this.parent.getAnchor(3);
                layoutNode2 = this.parent.getAnchor(5);
                LayoutWidget parentWidget3 = this.parent;
                parentWraps = parentWidget3 != null && parentWidget3.dimensionBehaviors[1] == 2;
            }
            // The solver path runs unless a value was set through setAnchorMargin and the anchor
            // still holds it; the priority is start margin, then end margin, then offset, and with
            // none set no equation is added.
            if (!this.mAnchorChanged || !this.mAnchor.hasValue) {
                if (this.mStartMargin != -1) {
                    EquationVariable anchorVar = system.variableFor(this.mAnchor);
                    // Anchor equals parent start plus mStartMargin at strength 8; e.g. a margin of
                    // 16 places the anchor 16 units past the start.
                    system.addEqualityWithMargin(anchorVar, system.variableFor(layoutNode), this.mStartMargin, 8);
                    if (parentWraps) {
                        system.addGreaterThan(system.variableFor(layoutNode2), anchorVar, 0, 5);
                        return;
                    }
                    return;
                } else if (this.mEndMargin != -1) {
                    EquationVariable anchorVar = system.variableFor(this.mAnchor);
                    EquationVariable endVar = system.variableFor(layoutNode2);
                    // The negated margin places the anchor mEndMargin units before the parent's
                    // end.
                    system.addEqualityWithMargin(anchorVar, endVar, -this.mEndMargin, 8);
                    if (parentWraps) {
                        system.addGreaterThan(anchorVar, system.variableFor(layoutNode), 0, 5);
                        system.addGreaterThan(endVar, anchorVar, 0, 5);
                        return;
                    }
                    return;
                } else if (this.mPendingOffset != -1.0f) {
                    EquationVariable anchorVar = system.variableFor(this.mAnchor);
                    EquationVariable endVar = system.variableFor(layoutNode2);
                    float offset = this.mPendingOffset;
                    // anchor = offset * end
                    EquationRow row = system.createRow();
                    // With offset 0.5 and the end anchor at 300, the anchor solves to 150.
                    row.terms.put(anchorVar, -1.0f);
                    row.terms.put(endVar, offset);
                    system.addRow(row);
                    return;
                } else {
                    return;
                }
            }
            // Fixed-value path: the anchor equals its stored value, and whichever margin is set
            // only decides which wrap inequalities are added.
            EquationVariable resolvedVar = system.variableFor(this.mAnchor);
            system.addEquality(resolvedVar, this.mAnchor.getValue());
            if (this.mStartMargin != -1) {
                if (parentWraps) {
                    system.addGreaterThan(system.variableFor(layoutNode2), resolvedVar, 0, 5);
                }
            } else if (this.mEndMargin != -1 && parentWraps) {
                EquationVariable endVar = system.variableFor(layoutNode2);
                system.addGreaterThan(resolvedVar, system.variableFor(layoutNode), 0, 5);
                system.addGreaterThan(endVar, resolvedVar, 0, 5);
            }
            // Cleared so the next addToSolver goes back to the margin or offset path unless
            // setAnchorMargin is called again.
            this.mAnchorChanged = false;
        }
    }

    @Override
    public final boolean isEnabledForSolver() {
        return true;
    }

    @Override
    public final w24 getAnchor(int type) {
        // Ordinals 1 and 3 yield the anchor only for orientation 1, ordinals 2 and 4 only for
        // orientation 0, and any other ordinal yields null.
        switch (ComposeErrors.ordinalOf(type)) {
            case 1:
            case 3:
                if (this.mOrientation == 1) {
                    return this.mAnchor;
                }
                return null;
            case 2:
            case 4:
                if (this.mOrientation == 0) {
                    return this.mAnchor;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Reports a pending setAnchorMargin value, the same flag that hasChanged reports.
     */
    @Override
    public final boolean isDirtyFlag() {
        return this.mAnchorChanged;
    }

    @Override
    public final boolean hasChanged() {
        return this.mAnchorChanged;
    }
}
