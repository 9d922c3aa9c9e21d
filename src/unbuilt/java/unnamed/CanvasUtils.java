/*
 * Helpers that wrap an image bitmap in a new CanvasHolder and read back the Android canvas inside
 * one.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
	public static final Canvas SHARED_CANVAS = new Canvas();

	public static final CanvasHolder createDrawScope(ImageBitmapHolder imageBitmap) {
		CanvasHolder canvasCanvasHolder = new CanvasHolder();
		canvasCanvasHolder.canvas = new Canvas(BitmapUtils.toBitmap(imageBitmap));
		return canvasCanvasHolder;
	}

	public static final android.graphics.Canvas getCanvas(Canvas2 canvas2) {
		canvas2.getClass();
		// The cast throws unless the Canvas2 is a CanvasHolder.
		return ((CanvasHolder) canvas2).canvas;
	}
}
