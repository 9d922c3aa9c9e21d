package unnamed;

/**
 * Adds no behaviour of its own and only passes the holder to AbstractBuilder.
 */
public final class RenderTarget extends AbstractBuilder {
    public RenderTarget(Holder5 holder) {
        super(holder);
    }
}
