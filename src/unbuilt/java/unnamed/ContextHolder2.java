package unnamed;

public final class ContextHolder2 extends BaseWrapper3 implements CloneableMarker {
    @Override
    public final GeneratedMessage2 getContext() {
        return this.context;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public ContextHolder2(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
