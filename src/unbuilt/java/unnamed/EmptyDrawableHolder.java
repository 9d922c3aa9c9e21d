/*
 * ImageHolder with no image: getDrawable returns null and getView always throws, so callers must
 * not ask it for a view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class EmptyDrawableHolder implements ImageHolder {
    @Override // unnamed.ImageHolder
    public final Drawable getDrawable() {
        return null;
    }

    @Override // unnamed.ImageHolder
    public final View getView() {
        throw new UnsupportedOperationException();
    }
}
