/*
 * Walks text for a renderer in one of two modes, set by the constructor used. The Path constructor
 * (variant 0) collects glyph outlines into the given path. The RectF constructor (variant 1)
 * gathers text bounds, together with the bounds of paths referenced by textPath nodes. Both
 * advance x by the measured width of each run, so successive processText calls lay runs out left
 * to right while y stays fixed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TextPathMeasurer extends BaseEngineEvent {
    public final byte variant;
    public final CameraBuilder renderer;
    /**
     * A Path in variant 0 and a RectF in variant 1; the casts in both methods depend on this
     * pairing.
     */
    public final Object target;
    /**
     * The pen position, advanced after every text run whether or not the run was visible.
     */
    public float x;
    public final float y;

    public TextPathMeasurer(CameraBuilder renderer, float x, float y) {
        super();
        this.variant = 1;
        this.renderer = renderer;
        // Starts empty; Android's RectF.union replaces an empty rectangle with the first bounds
        // added.
        this.target = new RectF();
        this.x = x;
        this.y = y;
    }

    public TextPathMeasurer(CameraBuilder renderer, float x, float y, Path path) {
        super();
        this.variant = 0;
        this.renderer = renderer;
        this.x = x;
        this.y = y;
        this.target = path;
    }

    @Override
    public final boolean shouldRenderNode(SvgNode node) {
        boolean proceed = false;
        switch(this.variant) {
            case 0: {
                // In path mode textPath nodes are skipped and every other node proceeds.
                return !(node instanceof TextPathNode);
            }
            default: {
                // In bounds mode a textPath node adds its referenced path's bounds instead of
                // proceeding; other nodes proceed.
                if(node instanceof TextPathNode) {
                    TextPathNode textPath = (TextPathNode)node;
                    AbstractNode referenced = node.document.resolveId(textPath.href);
                    // An unresolved href adds nothing, and a resolved node is cast to PathNode.
                    if(referenced != null) {
                        PathNode pathNode = (PathNode)referenced;
                        PathConverter converter = new PathConverter(pathNode.definition);
                        Matrix transform = pathNode.transform;
                        Path path = converter.path;
                        // The referenced node's transform, if present, is applied before the
                        // bounds are computed.
                        if(transform != null) {
                            path.transform(transform);
                        }
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        ((RectF)this.target).union(bounds);
                    }
                }
                else {
                    proceed = true;
                }
                return proceed;
            }
        }
    }

    @Override
    public final void processText(String s) {
        Object target = this.target;
        CameraBuilder renderer = this.renderer;
        switch(this.variant) {
            case 0: {
                if(renderer.isVisible()) {
                    Path path = new Path();
                    TextPaints paints = (TextPaints)renderer.state;
                    // The outline comes from the fill paint at the current pen position and is
                    // appended to the shared path.
                    paints.fillPaint.getTextPath(s, 0, s.length(), this.x, this.y, path);
                    ((Path)target).addPath(path);
                }
                // Runs the renderer reports as not visible still advance x, so later runs keep
                // their positions.
                TextPaints paints = (TextPaints)renderer.state;
                this.x += paints.fillPaint.measureText(s);
                return;
            }
            default: {
                if(renderer.isVisible()) {
                    TextPaints paints = (TextPaints)renderer.state;
                    Rect rect = new Rect();
                    // getTextBounds measures around the origin, so the box is moved to (x, y)
                    // before the union.
                    paints.fillPaint.getTextBounds(s, 0, s.length(), rect);
                    RectF bounds = new RectF(rect);
                    bounds.offset(this.x, this.y);
                    ((RectF)target).union(bounds);
                }
                TextPaints paints = (TextPaints)renderer.state;
                this.x += paints.fillPaint.measureText(s);
            }
        }
    }
}
