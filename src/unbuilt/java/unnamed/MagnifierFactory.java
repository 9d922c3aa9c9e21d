/*
 * Builds platform magnifiers backed by android.widget.Magnifier and wrapped in MagnifierWrapper.
 * When z is true it uses the view's default magnifier. Otherwise it converts size, corner radius
 * and elevation to pixels through the density and applies only the values that are specified.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;
import androidx.compose.ui.unit.Density;

public final class MagnifierFactory implements PlatformMagnifierFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final PlatformMagnifier create(View view, boolean z, long j, float f, float f2, boolean z2, Density currency3, float f3) {
        if (z) {
            return new MagnifierWrapper(new Magnifier(view));
        }
        long size = currency3.toPxSize(j);
        float cornerRadius = currency3.toPx(f);
        float elevation = currency3.toPx(f2);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // Packed NaN pair marks an unspecified size
        if (size != 9205357640488583168L) {
            // The width is stored as float bits in the upper 32 bits and the height in the lower
            // 32; each is rounded to whole pixels.
            builder.setSize(FloatRounder.round(Float.intBitsToFloat((int) (size >> 32))),
                    FloatRounder.round(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        }
        // A NaN value means unspecified and leaves the builder's default in place.
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation);
        }
        if (!Float.isNaN(f3)) {
            builder.setInitialZoom(f3);
        }
        builder.setClippingEnabled(z2);
        Magnifier build = builder.build();
        return new MagnifierWrapper(build);
    }
}
