/*
 * Drawable that paints nothing and reports the single size given at construction as its intrinsic
 * and minimum width and height.
 */
package unnamed;

import android.graphics.Canvas;

public final class SquareDrawable extends BaseDrawable {
  public final int size;

  public SquareDrawable(int size) {
    this.size = size;
  }

  public final void draw(Canvas canvas) {
    // This only rejects a null canvas.
    canvas.getClass();
  }

  public final int getIntrinsicHeight() {
    return this.size;
  }

  public final int getIntrinsicWidth() {
    return this.size;
  }

  public final int getMinimumHeight() {
    return this.size;
  }

  public final int getMinimumWidth() {
    return this.size;
  }
}
