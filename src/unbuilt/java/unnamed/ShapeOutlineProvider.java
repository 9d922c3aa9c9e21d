/*
 * Supplies a ShapeableImageView's outline from its shape model. It creates the shape drawable on
 * first need and sizes it to the view's bounds. One Rect is reused across calls.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        // Without a shape model the outline is left as it was passed in.
        if (shapeableImageView.r3 == null) {
            return;
        }
        // Shape drawable is created lazily from the shape model.
        if (shapeableImageView.v1 == null) {
            shapeableImageView.v1 = new iua(shapeableImageView.r3);
        }
        // q is rounded into the shared Rect, which sets the drawable's bounds before the outline
        // is read, so the outline follows the current size.
        shapeableImageView.q.round(this.bounds);
        shapeableImageView.v1.setBounds(this.bounds);
        shapeableImageView.v1.getOutline(outline);
    }
}
