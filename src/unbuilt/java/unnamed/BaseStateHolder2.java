package unnamed;

public abstract class BaseStateHolder2 implements CoroutineElement {
    public void applyState(ModifierNode node) {
        LayoutState layoutState = (LayoutState) node;
    }

    public ModifierNode createInitialState() {
        return new EmptyModifierNode();
    }
}
