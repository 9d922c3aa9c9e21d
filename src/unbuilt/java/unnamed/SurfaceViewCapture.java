/*
 * Preview surface backed by a SurfaceView placed in the parent FrameLayout. bindRequest creates or
 * reuses the view for each request's resolution, and captureBitmap copies the surface's pixels
 * into a bitmap using a short-lived background thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SurfaceViewCapture extends PreviewSurfaceImpl {
    /**
     * One callback object, attached to each new SurfaceView that bindRequest creates.
     */
    public final SurfaceHolderCallback surfaceCallback = new SurfaceHolderCallback(this);
    /**
     * Stays null until the first bindRequest, so getView returns null and captureBitmap returns
     * null before then.
     */
    public SurfaceView surfaceView;

    public SurfaceViewCapture(FrameLayout frameLayout, PreviewTransform transform) {
        super(frameLayout, transform);
    }

    @Override
    public final View getView() {
        return this.surfaceView;
    }

    @Override
    public final Bitmap captureBitmap() {
        // Returns null when there is no view, no surface or an invalid surface.
        if (this.surfaceView == null || this.surfaceView.getHolder().getSurface() == null || !this.surfaceView.getHolder().getSurface().isValid()) {
            return null;
        }
        // The semaphore starts at zero, so the wait below blocks until the copy listener holding
        // it releases a permit or the timeout passes.
        Semaphore semaphore = new Semaphore(0);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(this.surfaceView.getWidth(), this.surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        // A dedicated handler thread receives the PixelCopy callback instead of the waiting
        // thread, and the finally block stops it on every path.
        HandlerThread handlerThread = new HandlerThread("pixelCopyRequest Thread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        PixelCopy.request(this.surfaceView, bitmapCreateBitmap, new PixelCopyListener(semaphore), handler);
        try {
            // The tryAcquire result is not checked: after at most 100 ms the bitmap is returned
            // whether or not the copy has finished, and an interrupt returns it too.
            semaphore.tryAcquire(1, 100L, TimeUnit.MILLISECONDS);
            return bitmapCreateBitmap;
        } catch (InterruptedException e) {
            return bitmapCreateBitmap;
        } finally {
            handlerThread.quitSafely();
        }
    }

    @Override
    public final void bindRequest(SurfaceRequestData request, Flow2 done) {
        boolean needsNewView = true;
        // A new view is built only when none exists or the requested resolution differs; otherwise
        // the current view is reused.
        if (this.surfaceView != null && Objects.equals(this.resolution, request.resolution)) {
            needsNewView = false;
        }
        if (needsNewView) {
            this.resolution = request.resolution;
            // Fails at once on a request without a resolution, before that resolution sets the
            // layout size.
            Objects.requireNonNull(this.resolution);
            this.surfaceView = new SurfaceView(this.parent.getContext());
            this.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
            // The old views are removed, so the parent holds only the new SurfaceView.
            this.parent.removeAllViews();
            this.parent.addView(this.surfaceView);
            this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        }
        // The completion listener runs on the main executor of the view's context, and the post
        // queues the rest of the binding on the view's thread behind the setup above.
        request.completion.addListener(new DispatchRunnable5(done, (byte) 1), ContextUtils.getMainExecutor(this.surfaceView.getContext()));
        this.surfaceView.post(new DispatchRunnable4(this, request, done, (byte) 29));
    }
}
