/*
 * Concrete image request that passes every argument unchanged to ImageRequestBase and adds no
 * behaviour of its own.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class ImageRequestConfig extends ImageRequestBase {
    public ImageRequestConfig(Size size, int i, String key, ScaleType type, CropType cropType, FilterType filterType, Placeholder placeholder, List list) {
        super(size, i, key, type, cropType, filterType, placeholder, list);
    }
}
