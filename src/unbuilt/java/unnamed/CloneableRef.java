package unnamed;

public final class CloneableRef extends BaseWrapper3 implements CloneableMarker {
    @Override
    public final GeneratedMessage2 getMessage() {
        return message;
    }

    /**
     * Returns copy() from the base wrapper rather than Object.clone.
     */
    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableRef(GeneratedMessage2 message) {
        super(message);
    }
}
