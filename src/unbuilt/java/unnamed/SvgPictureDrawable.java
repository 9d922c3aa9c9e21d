/*
 * Draws a parsed SVG document onto an Android Canvas and reports a fixed width, height and size.
 * draw falls back to default options and to a viewport that covers the canvas. It adds the
 * options' group to the document's group when that group has children, then sets up a renderer
 * with fresh paint, clip and group stacks. It resolves the root's width and height against the
 * viewport, renders the root, and then removes entries of source type 2 from the document's group.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public final class SvgPictureDrawable implements ImageSource
{

    public final TaggedHolder3 svgDocument;
    public final EventChannel renderOptions;
    public final int width;
    public final int height;

    public SvgPictureDrawable(TaggedHolder3 svgDocument, EventChannel renderOptions, int width, int height)
    {
        this.svgDocument = svgDocument;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getHeight()
    {
        return height;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public boolean isOpaque()
    {
        // Reports opaque whatever the document draws.
        return true;
    }

    @Override
    public void draw(Canvas canvas)
    {
        TaggedHolder3 svgDoc = svgDocument;
        svgDoc.getClass();
        SvgGroup canvasTransforms = (SvgGroup)svgDoc.secondary;
        EventChannel renderOptions = this.renderOptions;
        if (renderOptions == null)
        {
            // Fresh options exist only for this call, so any viewport computed below is lost when
            // draw returns.
            renderOptions = new EventChannel((byte)20);
        }

        Bounds viewport = (Bounds)renderOptions.bounds;
        // When supplied options have no bounds, the canvas size is written back into them. Later
        // draws with the same options then keep this first canvas's size even if the canvas
        // changes.
        if (viewport == null)
        {
            viewport = new Bounds(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight());
            renderOptions.bounds = viewport;
        }

        CameraBuilder rootRenderer = new CameraBuilder();
        rootRenderer.canvas = canvas;
        rootRenderer.document = svgDoc;
        SvgElement rootElement = (SvgElement)svgDoc.primary;
        // Without a root element nothing is drawn and no stacks are created.
        if (rootElement != null)
        {
            Bounds targetBounds = rootElement.viewBounds;
            AspectRatio preserveAspectRatio = rootElement.preserveAspect;
            SvgGroup masterSvg = (SvgGroup)renderOptions.group;
            if (masterSvg != null)
            {
                ArrayList masterChildren = masterSvg.children;
                int masterChildCount = masterChildren != null ? masterChildren.size() : 0;
                // The options group is merged only when it has at least one child; a null children
                // list counts as zero.
                if (masterChildCount > 0)
                {
                    canvasTransforms.pushGroup((SvgGroup)renderOptions.group);
                }
            }

            rootRenderer.paints = new TextPaints();
            rootRenderer.paintStack = new Stack();
            // A default style is applied, then the fill shader and shadow are forced off. A copy
            // of that state is pushed as the bottom of the paint stack.
            rootRenderer.applyStyle((TextPaints)rootRenderer.paints, RenderStyle.createDefault());
            TextPaints paints = (TextPaints)rootRenderer.paints;
            paints.fillShader = null;
            paints.shadowEnabled = false;
            ((Stack)rootRenderer.paintStack).push(new TextPaints(paints));
            rootRenderer.clipStack = new Stack();
            rootRenderer.groupStack = new Stack();
            // The root's own shadow setting overrides the forced-off default on the live paint,
            // but not on the copy already pushed.
            Boolean shadowEnabled = rootElement.shadowEnabled;
            if (shadowEnabled != null)
            {
                ((TextPaints)rootRenderer.paints).shadowEnabled = shadowEnabled;
            }

            rootRenderer.beginRender();
            // This is a copy, so resolving width and height never changes the stored viewport.
            Bounds canvasArea = new Bounds((Bounds)renderOptions.bounds);
            Length svgWidth = rootElement.transformX;
            if (svgWidth != null)
            {
                // Each dimension is replaced only when the root specifies it, and it is resolved
                // against the viewport's own value.
                canvasArea.width = svgWidth.resolve(rootRenderer, canvasArea.width);
            }

            Length svgHeight = rootElement.transformY;
            if (svgHeight != null)
            {
                canvasArea.height = svgHeight.resolve(rootRenderer, canvasArea.height);
            }

            rootRenderer.renderElement(rootElement, canvasArea, targetBounds, preserveAspectRatio);
            rootRenderer.endRender();
            SvgGroup masterSvgGroup = (SvgGroup)renderOptions.group;
            if (masterSvgGroup != null)
            {
                ArrayList groupChildren = masterSvgGroup.children;
                int groupChildCount = groupChildren != null ? groupChildren.size() : 0;
                // Cleanup runs under the same non-empty check as the merge. Removal goes through
                // the iterator so the scan avoids ConcurrentModificationException.
                if (groupChildCount > 0)
                {
                    ArrayList transforms = canvasTransforms.children;
                    if (transforms != null)
                    {
                        Iterator iterator = transforms.iterator();

                        while (iterator.hasNext())
                        {
                            final RenderSourceInfo mci = (RenderSourceInfo)iterator.next();
                            if (mci.sourceType == (byte)2)
                            {
                                iterator.remove();
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public long getSize()
    {
        // Fixed size hint, independent of width, height and document content.
        return 2048;
    }
}
