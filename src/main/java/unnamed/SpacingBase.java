package unnamed;

public abstract class SpacingBase {
    public final Object spec;
    public final int width;
    public final Integer padding;

    public SpacingBase(Object spec, int width, Integer padding) {
        this.spec = spec;
        this.width = width;
        this.padding = padding;
    }
}
