/*
 * Draws a placeholder until content is set, and then draws the content. When fading is on and the
 * content is not yet fully opaque, each frame sets the content's alpha from the time since the
 * first such frame. It draws the placeholder underneath and calls invalidateSelf to request
 * another frame, and this repeats until alpha reaches 255. When fading is off, the content is
 * drawn fully opaque at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;

import kotlinx.coroutines.Job;

/**
 * A [Drawable] that shows a placeholder until a content drawable is set and,
 * while fading, fades the content in over 125 ms.
 */
public final class FadeInDrawable extends Drawable {
  public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();

  public final Context context;
  public final PlaceholderDrawable placeholder;

  public Job fadeJob;
  public BitmapResult contentDrawable;
  public CharSequence description;

  /**
   * Chooses between the timed fade path and the immediate path in draw.
   */
  public boolean fading;

  /**
   * Zero means the fade has not started. It is set to the uptime of the first fading frame that
   * draws content.
   */
  public long startTime;
  public int frameIndex;

  public FadeInDrawable(Context context) {
    this.context = context;
    placeholder = new PlaceholderDrawable();
    description = "";
  }

  /**
   * Keeps both children matching this drawable's bounds, and draw sets the content's bounds again
   * before each frame as well.
   */
  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    placeholder.setBounds(bounds);
    if (contentDrawable != null) {
      contentDrawable.setBounds(bounds);
    }
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public int getAlpha() {
    return 0;
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  @SuppressWarnings("deprecation")
  public int getOpacity() {
    // Reported as translucent because the placeholder can show through partly faded content.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void draw(Canvas canvas) {
    BitmapResult contentDrawable = this.contentDrawable;
    if (contentDrawable != null) contentDrawable.setBounds(getBounds());
    if (fading) {
      var contentAlpha = contentDrawable == null ? 0 : contentDrawable.getAlpha();
      if (contentAlpha != 0xFF) placeholder.draw(canvas); // placeholder shows through while the content is not fully opaque
      // With fading on but no content, only the placeholder is drawn.
      if (contentDrawable == null) return;
      if (contentAlpha == 0xFF) {
        contentDrawable.draw(canvas);
      } else {
        if (startTime == 0L) startTime = SystemClock.uptimeMillis();
        // The fade lasts 125 ms. At 62.5 ms, progress is 0.5, the decelerate curve 1-(1-t)^2 gives
        // 0.75, and alpha is (int)(255*0.75) = 191.
        var fadeProgress = (SystemClock.uptimeMillis() - startTime) / 125.0F;
        // Clamping at 1 makes alpha reach exactly 255, so the next frame takes the opaque branch
        // and stops invalidating.
        var clampedProgress = fadeProgress > 1f ? 1.0f : fadeProgress;
        var alpha = (int) (255 * interpolator.getInterpolation(clampedProgress));
        contentDrawable.setAlpha(alpha);
        contentDrawable.draw(canvas);
        // Schedules the next frame. Without it the fade would stop at the current alpha until
        // something else redraws.
        invalidateSelf();
      }
    } else {
      var current = this.contentDrawable;
      if (current != null) {
        // Content left partly faded is snapped to full opacity when fading is off.
        if (!fading && current.getAlpha() != 255) {
          current.setAlpha(255);
        }
        current.draw(canvas);
      } else {
        placeholder.draw(canvas);
      }
    }
  }
}
