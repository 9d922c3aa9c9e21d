package unnamed;

public final class CloneableNode
extends BaseWrapper3
implements CloneableMarker {
    public CloneableNode(final GeneratedMessage2 value) {
        super(value);
    }

    /**
     * Delegates to the inherited copy() instead of Object.clone.
     */
    @Override
    public final Object clone() {
        return this.copy();
    }

    @Override
    public final GeneratedMessage2 getValue() {
        return this.value;
    }
}
