/*
 * Drag shadow for Android drag and drop that draws through a caller-supplied function.
 * onDrawShadow points a fresh draw scope at the platform canvas, using the stored density,
 * left-to-right direction and size, runs the function, then restores the previous draw parameters.
 * onProvideShadowMetrics turns the packed float size into integer pixels and places the touch
 * point at the centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScaledDragShadowBuilder extends View.DragShadowBuilder {
    public final Density density;
    public final long shadowSize;
    public final Function1 drawContent;

    public ScaledDragShadowBuilder(Density density, long shadowSize, Function1 drawContent) {
        this.density = density;
        this.shadowSize = shadowSize;
        this.drawContent = drawContent;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas previousCanvas = CanvasUtils.SHARED_CANVAS;
        CanvasHolder wrappedCanvas = new CanvasHolder();
        wrappedCanvas.internalCanvas = canvas;
        DrawContextState drawParams = drawScope.drawParams;
        Density previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        CanvasState previousCanvas2 = drawParams.canvas;
        // The previous values are saved so the scope's parameters can be restored after drawing.
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = wrappedCanvas;
        drawParams.size = this.shadowSize;
        // begin and end bracket the drawing function on the wrapped canvas.
        wrappedCanvas.begin();
        this.drawContent.invoke(drawScope);
        wrappedCanvas.end();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayoutDirection;
        drawParams.canvas = previousCanvas2;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        long size = this.shadowSize;
        float sizeWidth = Float.intBitsToFloat((int) (size >> 32));
        Density density = this.density;
        // Each side is divided by the density and rounded back to pixels by roundToPx; for
        // example, width 300.4 at density 2 gives 150.2, which rounds to 300 pixels.
        float roundedWidth = sizeWidth / density.getDensity();
        float roundedHeight = Float.intBitsToFloat((int) (size & 4294967295L)) / density.getDensity();
        int intWidth = density.roundToPx(roundedWidth);
        int intHeight = density.roundToPx(roundedHeight);
        shadowSize.set(intWidth, intHeight);
        // The touch point is the centre, using integer division; for example, 301 by 201 gives
        // 150, 100.
        touchPoint.set(intWidth / 2, intHeight / 2);
    }
}
