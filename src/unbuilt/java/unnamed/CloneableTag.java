package unnamed;

public final class CloneableTag extends BaseWrapper3 implements CloneableMarker {
    public CloneableTag(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }

    @Override
    public final GeneratedMessage2 a() {
        return this.c;
    }

    @Override
    public final Object clone() {
        return this.d_3();
    }
}
