/*
 * Background drawable for one segment of a vertical group. It fills a path whose rounded corners
 * depend on the segment's position, can overlay a shifted shimmer copy of that path while
 * animated, and draws a thin inset divider along the bottom of segments that are neither SINGLE
 * nor LAST. onBoundsChange rebuilds the path and draw reuses it; start and stop toggle the running
 * flag that draw and isRunning read.
 */
package unnamed;
import kotlin.LazyKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class SegmentedIndicatorDrawable extends BaseDrawable implements Animatable {

    public static final int INITIAL_STATE = 0;
    public final SegmentPosition segmentPosition;
    public final int trackColor;
    public final Paint fillPaint;
    public final ByteEntry shimmerPaint;
    public final float shimmerWidth;
    public final ByteEntry shimmerAnimator;
    public final float[] topCorners;
    public final float[] bottomCorners;
    public final float[] allCorners;
    public final Paint dividerPaint;
    public final float dividerHeight;
    public final float dividerInset;
    /**
     * Set only by start and cleared only by stop; it gates shimmer drawing and the animator check.
     */
    public boolean running;
    public float shimmerOffset;
    public final Path path;

    public SegmentedIndicatorDrawable(Context context, SegmentPosition segmentPosition, int fillColor) {
        super();

        int trackColor = ResourceUtils.resolveThemeAttr(2130968664, context);

        this.segmentPosition = segmentPosition;
        this.trackColor = trackColor;

        // Anti-aliasing keeps the rounded corners smooth.
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        this.fillPaint = fillPaint;

        // The shimmer paint and animator are lazy, and only a running drawable reads them, so
        // neither is built before the first start.
        this.shimmerPaint = LazyKt.lazy(new IndicatorLazyValue(this, (byte) 0));
        this.shimmerWidth = ContentHelpers.dpToPx(102.0f);
        this.shimmerAnimator = LazyKt.lazy(new IndicatorLazyValue(this, (byte) 1));

        float cornerRadius =
                context.getResources().getDimension(2131165286);

        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded here.
        this.topCorners = new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                0f, 0f, 0f, 0f
        };

        this.bottomCorners = new float[]{
                0f, 0f, 0f, 0f,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
        };

        this.allCorners = new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        };

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, the same as for the fill.
        Paint dividerPaint = new Paint(1);
        dividerPaint.setColor(
                ResourceUtils.resolveThemeAttr(2130969802, context)
        );
        this.dividerPaint = dividerPaint;

        // A 0.5 dp line starting 16 dp in from the left edge; at density 2 that is 1 px high and
        // begins at left + 32.
        this.dividerHeight = ContentHelpers.dpToPx(0.5f);
        this.dividerInset = ContentHelpers.dpToPx(16.0f);

        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The path is the one last built by onBoundsChange; before the first bounds change it is
        // empty and nothing is filled.
        canvas.drawPath(this.path, this.fillPaint);

        if (this.running) {
            // Save and restore keep the shimmer translation from reaching the divider drawn below.
            int saveCount = canvas.save();
            try {
                canvas.translate(this.shimmerOffset, 0f);
                canvas.drawPath(this.path, (Paint) this.shimmerPaint.getValue());
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }

        SegmentPosition segment = this.segmentPosition;
        if (segment != SegmentPosition.SINGLE && segment != SegmentPosition.LAST) {
            Rect bounds = getBounds();

            // The divider runs from the inset left edge to the right edge and fills the bottom
            // dividerHeight pixels of the bounds.
            float left = bounds.left + this.dividerInset;
            float bottom = bounds.bottom;

            canvas.drawRect(
                    left,
                    bottom - this.dividerHeight,
                    bounds.right,
                    bottom,
                    this.dividerPaint
            );
        }
    }

    @Override
    public final boolean isRunning() {
        // Running needs both the flag and a running animator, and the animator is never read while
        // the flag is clear.
        if (this.running) {
            ValueAnimator animator = (ValueAnimator) this.shimmerAnimator.getValue();
            return animator.isRunning();
        }
        return false;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // With a callback, a press animation runs on its view: a ViewGroup host of a non-single
        // segment gets the group variant, while a plain View or a single segment gets the
        // single-view one.
        Drawable.Callback callback = getCallback();

        if (callback != null) {
            if (callback instanceof ViewGroup) {
                if (this.segmentPosition == SegmentPosition.SINGLE) {
                    ViewUtils.animatePress((View) callback, null, 3);
                } else {
                    ViewUtils.animateGroupPress((ViewGroup) callback, null, 3);
                }
            } else if (callback instanceof View) {
                ViewUtils.animatePress((View) callback, null, 3);
            }
        }

        // The path is rebuilt by ordinal: 0 rounds the top corners, 1 is a plain rectangle, 2
        // rounds the bottom and 3 rounds all four; any other ordinal fails.
        switch (this.segmentPosition.ordinal()) {
            case 0:
                this.path.reset();
                this.path.addRoundRect(
                        new RectF(bounds),
                        this.topCorners,
                        Path.Direction.CW
                );
                break;

            case 1:
                this.path.reset();
                this.path.addRect(new RectF(bounds), Path.Direction.CW);
                break;

            case 2:
                this.path.reset();
                this.path.addRoundRect(
                        new RectF(bounds),
                        this.bottomCorners,
                        Path.Direction.CW
                );
                break;

            case 3:
                this.path.reset();
                this.path.addRoundRect(
                        new RectF(bounds),
                        this.allCorners,
                        Path.Direction.CW
                );
                break;

            default:
                Unreachable.fail();
                break;
        }
    }

    @Override
    public final void start() {
        // A second start is ignored; invalidateSelf asks for a redraw so the shimmer appears at
        // once.
        if (!this.running) {
            this.running = true;
            ((ValueAnimator) this.shimmerAnimator.getValue()).start();
            invalidateSelf();
        }
    }

    @Override
    public final void stop() {
        if (this.running) {
            this.running = false;
            ((ValueAnimator) this.shimmerAnimator.getValue()).end();
            invalidateSelf();
        }
    }
}
