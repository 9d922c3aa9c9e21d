/*
 * Canvas2 singleton in which every drawing, transform, clip, save, restore and flush method throws
 * UnsupportedOperationException. It can fill a canvas slot where no call on it is expected.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;

public final class UnsupportedCanvas implements Canvas2 {

    /**
     * The class has no fields of its own, so one shared instance is enough.
     */
    public static final UnsupportedCanvas INSTANCE;

    /**
     * Throws before reading image or paint.
     */
    @Override
    public final void drawImage(final ImageBitmapHolder image, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Transforms fail as well, so no matrix state is ever tracked.
     */
    @Override
    public final void translate(final float dx, final float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(final float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(final float radius, final long center, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * None of the packed size and offset arguments are read.
     */
    @Override
    public final void drawImageRect(final ImageBitmapHolder image, final long dstSize, final long dstOffset, final long srcSize, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(final PathWrapper path, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(final float left, final float top, final float startAngle, final float sweepAngle, final float right, final float bottom, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save throws, so no save count exists; restore and restoreLayer throw likewise.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(final long p1, final long p2, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(final float left, final float top, final float right, final float bottom, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is never read.
     */
    @Override
    public final void concat(final float[] m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(final PathWrapper path) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipOp is ignored because the call throws before any clipping.
     */
    @Override
    public final void clipRect(final float left, final float top, final float right, final float bottom, final int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(final float sx, final float sy) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even flush throws, so nothing may call it at the end of a frame.
     */
    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    /**
     * The points list is not iterated or inspected.
     */
    @Override
    public final void drawPoints(final ArrayList points, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPoint(final Rect point, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restoreLayer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(final float left, final float top, final float right, final float bottom, final float radiusX, final float radiusY, final TokenRefreshWorker paint) {
        throw new UnsupportedOperationException();
    }

    static {
        // Created once during class initialization.
        INSTANCE = new UnsupportedCanvas();
    }
}
