/*
 * Holds a list of HitNode entries that pointer events are dispatched to, and drops entries whose
 * pointerIds set is empty.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

public class ConstraintSolverGroup {
    public final ObjectList2 rules = new ObjectList2(new HitNode[16]);
    public final ViewRegistry pending = new ViewRegistry(10);

    public boolean evaluateAll(PointerEventData eventData, LayoutCoordinates panelStateHolder, ConfigHolder configHolder, boolean isNested) {
        boolean modified = false;
        ObjectList2 list = this.rules;
        Object[] elements = list.elements;
        int size = list.size;
        for (int i = 0; i < size; i++) {
            // Every node is dispatched even after one reports a change, because dispatch sits left
            // of the ||; the result is true if any call returned true.
            if (((HitNode) elements[i]).dispatch(eventData, panelStateHolder, configHolder, isNested) || modified) {
                modified = true;
            }
        }
        return modified;
    }

    public void removeFinished(ConfigHolder configHolder) {
        ObjectList2 list = this.rules;
        // Walks backwards so removeAt never shifts entries that are still to be visited.
        for (int i = list.size - 1; -1 < i; i--) {
            if (((HitNode) list.elements[i]).pointerIds.size == 0) {
                list.removeAt(i);
            }
        }
    }
}
