/*
 * An opaque surface that draws two recorded layers: the caller's function is drawn through the
 * content RenderNodeDrawer first, then the background LayerDrawer draws with a dispatcher bound to
 * this surface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;

public final class ContentSurface extends BaseSurface {
    public final LayerDrawer backgroundLayer;
    public final RenderNodeDrawer contentLayer = new RenderNodeDrawer("content");

    public ContentSurface(final Context context) {
        super();
        context.getClass();
        this.backgroundLayer = new LayerDrawer(context);
    }

    @Override
    public final boolean isOpaque() {
        return true;
    }

    @Override
    public final void drawContent(final Canvas canvas, final Function1 function1) {
        canvas.getClass();
        this.contentLayer.drawRecorded(canvas, function1);
        this.backgroundLayer.drawRecorded(canvas, new LambdaDispatcher3(this, (byte) 8));
    }

    @Override
    public final void onLayout(final RectF rectF) {
        // Layout copies the same rect into both layers' bounds, and the background layer is also
        // given setBounds with it.
        RectF rectF2 = (RectF) this.contentLayer.bounds;
        rectF2.set(rectF);
        RectF rectF3 = (RectF) this.backgroundLayer.bounds;
        rectF3.set(rectF);
        this.backgroundLayer.setBounds(rectF3);
    }
}
