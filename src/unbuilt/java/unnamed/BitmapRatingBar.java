/*
 * RatingBar whose drawables are set up from the view's attributes by a ComponentDelegate. When the
 * delegate holds a bitmap, the bar measures its width as one bitmap width per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class BitmapRatingBar extends RatingBar {
    public final ComponentDelegate drawableHelper;

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        // The third argument is the default style attribute, and the delegate below is initialised
        // with the same value.
        super(context, attrs, 2130969756);

        ThemeColors.checkViewStyle(this, getContext());
        ComponentDelegate delegate = new ComponentDelegate(this, (byte) 1);
        this.drawableHelper = delegate;
        delegate.initFromAttributes(attrs, 2130969756);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = (Bitmap) this.drawableHelper.secondary;
        if (bitmap != null) {
            int numStars = this.getNumStars();
            // For example, a 24-pixel bitmap with 5 stars asks for 120 pixels, which
            // resolveSizeAndState fits to the width spec; the height measured by super is kept.
            int width = bitmap.getWidth() * numStars;
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), this.getMeasuredHeight());
        }
    }
}
