/*
 * A renderer built on RendererBase with 31 and fixed flags of 517; draw delegates straight to the
 * base render.
 */
package unnamed;

public final class FlaggedRenderer extends RendererBase {
    public final short flags;

    public FlaggedRenderer() {
        super(31);
        this.flags = (short) 517;
    }

    public final void draw(RenderTarget target) {
        super.render(target);
    }
}
