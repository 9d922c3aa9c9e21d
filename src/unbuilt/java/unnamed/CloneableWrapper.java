package unnamed;

/**
 * Wrapper over a GeneratedMessage2 that supports clone() through its base's duplicate().
 */
public final class CloneableWrapper extends BaseWrapper3
        implements CloneableMarker {
    @Override
    public final GeneratedMessage2 getDelegate() {
        return this.message;
    }

    /**
     * clone() returns duplicate(); Object.clone is never called here.
     */
    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableWrapper(GeneratedMessage2 generatedMessage) {
        super(generatedMessage);
    }
}
