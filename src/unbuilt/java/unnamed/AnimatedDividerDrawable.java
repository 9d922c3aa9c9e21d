/*
 * Draws an optional full-area background color and a horizontal divider line whose opacity fades
 * in and out. setActive starts a fade by writing the start progress, target and start time into
 * the shared DividerAnimation and scheduling it on the drawable. Each draw call reads that
 * animation's current progress, paint and alpha. getStartY sets the line's height and returns 0
 * here, so subclasses can move the line down.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import androidx.core.math.MathUtils;

public abstract class AnimatedDividerDrawable extends BaseDrawable {

    public final Context context;
    public final Paint paint;
    public final DividerAnimation animation;

    public AnimatedDividerDrawable(Context context) {
        this.context = (Context) context;

        this.animation = new DividerAnimation(this);

        // The color starts fully transparent, so draw skips the background fill until setColor
        // gives a nonzero color.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        this.paint = paint;
    }

    public float getStartY() {
        return 0.0F;
    }

    public final void setColor(int value) {
        Paint paint = (Paint) this.paint;
        // Invalidates only on a real change, so setting the same color again causes no redraw.
        if (paint.getColor() != value) {
            paint.setColor(value);
            invalidateSelf();
        }
    }

    public final void setActive(boolean active) {
        DividerAnimation animation = (DividerAnimation) this.animation;
        Drawable drawable = animation.drawable;
        boolean wasActive = animation.active;
        float currentProgress = animation.progress;
        // Restart the fade unless it already rests at the requested end
        if (wasActive != active || !(active ? currentProgress >= 1.0F : currentProgress <= 0.0F)) {
            animation.active = active;
            animation.startProgress = currentProgress;
            animation.targetProgress = active ? 1.0F : 0.0F;
            long now = SystemClock.uptimeMillis();
            animation.startTime = now;
            // Removing any pending run first keeps only one animation step scheduled on the
            // drawable.
            drawable.unscheduleSelf(animation);
            drawable.scheduleSelf(animation, now);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint backgroundPaint = this.paint;
        if (backgroundPaint.getColor() != 0) {
            canvas.drawPaint(backgroundPaint);
        }

        // getStartY is used for both ends, so the line stays horizontal across the full bounds
        // width.
        float startY = this.getStartY();
        float endX = this.getBounds().right;
        float endY = this.getStartY();
        DividerAnimation animation = (DividerAnimation) this.animation;
        Paint paint = animation.paint;
        float progress = animation.progress;
        if (!(progress <= 0.0F)) {
            // The line alpha scales the animation's base alpha by progress, for example 200 × 0.5
            // rounds to 100, then is clamped to 0..255.
            paint.setAlpha(MathUtils.clamp(FloatRounder.roundToInt(animation.alpha * progress), 0, 255));
            canvas.drawLine(0.0F, startY, endX, endY, paint);
        }
    }
}
