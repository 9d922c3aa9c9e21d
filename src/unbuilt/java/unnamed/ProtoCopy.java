package unnamed;

public final class ProtoCopy extends BaseWrapper3 implements CloneableMarker {
    public ProtoCopy(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final GeneratedMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }
}
