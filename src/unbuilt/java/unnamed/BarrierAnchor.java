/*
 * Resolves a barrier's single position from the widgets it bounds. applyConstraints links
 * startAnchor to one edge anchor of each counted child, chosen by barrierType, and to the parent's
 * own pair of anchors on that axis. addToSolver then takes the smallest or largest linked child
 * value plus the margin, and updateDimension copies the result into xPos or yPos. addToSolver
 * reads only the dependency list applyConstraints fills, so before that wiring it sees an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierAnchor extends WidgetConstraints {
    @Override
    public final void addToSolver(t55 dependency) {
        gd1 barrier = (gd1) this.parent;
        int barrierType = barrier.barrierType;
        x55 resolutionAnchor = this.startAnchor;
        // iMin starts at -1 as an unset marker and iMax at 0; with no dependencies they stay so,
        // resolving to margin - 1 for types 0 and 2 and to margin otherwise.
        int iMax = 0;
        int iMin = -1;
        for (x55 resolutionAnchor2 : (ArrayList<x55>) resolutionAnchor.dependencies) {
            int i = resolutionAnchor2.value;
            if (iMin == -1 || i < iMin) {
                iMin = i;
            }
            if (iMax < i) {
                iMax = i;
            }
        }
        // Types 0 and 2 take the smallest dependency value, the others the largest.
        if (barrierType == 0 || barrierType == 2) {
            // Values 10, 40 and 25 with margin 8 resolve to 18 here and to 48 in the other branch.
            resolutionAnchor.resolve(iMin + barrier.margin);
        } else {
            resolutionAnchor.resolve(iMax + barrier.margin);
        }
    }

    @Override
    public final void applyConstraints() {
        n34 constraintWidget = this.parent;
        if (!(constraintWidget instanceof gd1)) {
            return;
        }
        x55 resolutionAnchor = this.startAnchor;
        resolutionAnchor.resolved = true;
        ArrayList arrayList = resolutionAnchor.dependencies;
        gd1 barrier2 = (gd1) constraintWidget;
        int barrierType = barrier2.barrierType;
        boolean z = barrier2.allowsGoneWidgets;
        int i = 0;
        if (barrierType == 0) {
            resolutionAnchor.resolutionType = 4;
            while (i < barrier2.widgetCount) {
                n34 constraintWidget2 = barrier2.widgets[i];
                // Children with visibility 8 are left out unless allowsGoneWidgets is set, so they
                // neither feed the min or max nor get this anchor as a dependent.
                if (z || constraintWidget2.visibility != 8) {
                    // Type 0 takes each child's horizontal.h anchor; types 1, 2 and 3 take
                    // horizontal.i, vertical.h and vertical.i.
                    x55 resolutionAnchor2 = constraintWidget2.horizontal.h;
                    // The link is two-way: the child anchor gets this anchor as a dependent, and
                    // this anchor lists the child among the dependencies that addToSolver scans.
                    resolutionAnchor2.dependents.add(resolutionAnchor);
                    arrayList.add(resolutionAnchor2);
                }
                i++;
            }
            // The parent's own anchors on the same axis receive this anchor as a dependency; they
            // are not inputs to the min or max.
            addDependency(this.parent.horizontal.h);
            addDependency(this.parent.horizontal.i);
            return;
        }
        if (barrierType == 1) {
            resolutionAnchor.resolutionType = 5;
            while (i < barrier2.widgetCount) {
                n34 constraintWidget3 = barrier2.widgets[i];
                if (z || constraintWidget3.visibility != 8) {
                    x55 resolutionAnchor3 = constraintWidget3.horizontal.i;
                    resolutionAnchor3.dependents.add(resolutionAnchor);
                    arrayList.add(resolutionAnchor3);
                }
                i++;
            }
            addDependency(this.parent.horizontal.h);
            addDependency(this.parent.horizontal.i);
            return;
        }
        if (barrierType == 2) {
            resolutionAnchor.resolutionType = 6;
            while (i < barrier2.widgetCount) {
                n34 constraintWidget4 = barrier2.widgets[i];
                if (z || constraintWidget4.visibility != 8) {
                    x55 resolutionAnchor4 = constraintWidget4.vertical.h;
                    resolutionAnchor4.dependents.add(resolutionAnchor);
                    arrayList.add(resolutionAnchor4);
                }
                i++;
            }
            addDependency(this.parent.vertical.h);
            addDependency(this.parent.vertical.i);
            return;
        }
        // A barrierType outside 0 to 3 leaves the anchor marked resolved but with no links.
        if (barrierType != 3) {
            return;
        }
        resolutionAnchor.resolutionType = 7;
        while (i < barrier2.widgetCount) {
            n34 constraintWidget5 = barrier2.widgets[i];
            if (z || constraintWidget5.visibility != 8) {
                x55 resolutionAnchor5 = constraintWidget5.vertical.i;
                resolutionAnchor5.dependents.add(resolutionAnchor);
                arrayList.add(resolutionAnchor5);
            }
            i++;
        }
        addDependency(this.parent.vertical.h);
        addDependency(this.parent.vertical.i);
    }

    @Override
    public final boolean isMatchConstraint() {
        return false;
    }

    @Override
    public final void reset() {
        this.verticalRun = null;
        this.startAnchor.invalidate();
    }

    @Override
    public final void updateDimension() {
        n34 constraintWidget = this.parent;
        if (!(constraintWidget instanceof gd1)) {
            return;
        }
        int barrierType = ((gd1) constraintWidget).barrierType;
        x55 resolutionAnchor = this.startAnchor;
        // Types 0 and 1 use the horizontal anchors in applyConstraints, so their value goes to
        // xPos; every other type writes yPos.
        if (barrierType == 0 || barrierType == 1) {
            constraintWidget.xPos = resolutionAnchor.value;
        } else {
            constraintWidget.yPos = resolutionAnchor.value;
        }
    }

    /**
     * Makes startAnchor an input of the given anchor: the given anchor lists it as a dependency,
     * and it lists the given anchor as a dependent.
     */
    public final void addDependency(x55 resolutionAnchor) {
        x55 resolutionAnchor2 = this.startAnchor;
        resolutionAnchor2.dependents.add(resolutionAnchor);
        resolutionAnchor.dependencies.add(resolutionAnchor2);
    }

    public BarrierAnchor(n34 constraintWidget) {
        super(constraintWidget);
    }
}
