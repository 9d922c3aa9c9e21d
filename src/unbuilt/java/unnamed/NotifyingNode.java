/*
 * Solver node that accepts one value and then notifies each dependency in k; the constructor sets
 * e to 2 for PrimaryWidgetConstraints and to 3 for any other constraints.
 */
package unnamed;

import java.util.Iterator;

public class NotifyingNode extends SolverNode {

    public int depth;

    public NotifyingNode(WidgetConstraints widgetConstraints) {
        super(widgetConstraints);

        if (widgetConstraints instanceof PrimaryWidgetConstraints) {
            this.e = 2;
        } else {
            this.e = 3;
        }
    }

    @Override
    public final void d(int value) {
        // Later calls are ignored, so the first value stays in g.
        if (!this.j) {
            this.j = true;
            this.g = value;
            Iterator it = this.k.iterator();
            while (it.hasNext()) {
                NodeDependency dependency = (NodeDependency) it.next();
                dependency.a(dependency);
            }

        }
    }
}
