/*
 * Output target of a given size and image format that resolves to its surface either directly or
 * through a SurfaceRequestHolder's future.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputConfig extends Cancellable {
    public final byte kind;
    public final Object source;

    public SurfaceOutputConfig(final Surface value, final Size size, final int imageFormat) {
        super(imageFormat, size);
        // Kind 0 holds a ready Surface with the caller's format; kind 1 holds a provider and
        // always uses ImageFormat.PRIVATE.
        kind = 0;
        source = value;
    }

    public SurfaceOutputConfig(final SurfaceRequestHolder provider, final Size size) {
        super(ImageFormat.PRIVATE, size);
        kind = 1;
        source = provider;
    }

    @Override
    public final ExecutingFuture resolve() {
        switch (kind) {
            case 0:
                // Wrapping via Base642.optionalOf lets both kinds return an ExecutingFuture.
                return Base642.optionalOf((Surface) source);
            default:
                return ((SurfaceRequestHolder) source).surfaceFuture;
        }
    }
}
