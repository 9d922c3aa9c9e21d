package unnamed;

public final class StringPayload extends ModifierNode implements SemanticsNode {
    public String text;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        Semantics.setText(receiver, this.text);
    }
}
