/*
 * Wraps a generated message, returning it as the source and answering clone with a new copy
 * builder.
 */
package unnamed;

public final class CloneableReference extends BaseWrapper implements CloneableMarker {
    @Override
    public final GeneratedMessageBase getSource() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CloneableReference(GeneratedMessageBase generatedMessage) {
        super(generatedMessage);
    }
}
