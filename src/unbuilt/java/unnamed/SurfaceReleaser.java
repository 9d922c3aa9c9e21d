/*
 * Frame consumer that tears down one surface pair when called. It ignores its argument, releases
 * the texture and the surface, then lowers the owning source's pending count and lets the source
 * check whether to release.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements FrameConsumer {
    public final TextureSource source;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(TextureSource source, SurfaceTexture surfaceTexture, Surface surface) {
        this.source = source;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The frame listener is removed before release, so no frame callback reaches the released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        TextureSource textureSource = this.source;
        // The count drops before maybeRelease, so that call already sees this surface as gone.
        textureSource.pendingSurfaces--;
        textureSource.maybeRelease();
    }
}
