/*
 * Abstract CoroutineElement base whose createInitialState returns a new EmptyModifierNode on every
 * call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class BaseStateHolder2 implements CoroutineElement {
    public void applyState(Modifier.Node node) {
        LayoutState layoutState = (LayoutState) node;
    }

    public Modifier.Node createInitialState() {
        return new EmptyModifierNode();
    }
}
