/*
 * SeekBar that adds tick marks through AppCompatSeekBarHelper. The constructor loads the helper
 * from attributes, and the overrides keep the helper's tick-mark drawable in step with the view's
 * state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class AppCompatSeekBar extends SeekBar {
   public final AppCompatSeekBarHelper mAppCompatSeekBarHelper;

   public AppCompatSeekBar(Context context, AttributeSet attrs) {
      // The same default style attribute goes to super and to loadFromAttributes, so both read one
      // set of theme values. The theme check runs before the helper is built.
      super(context, attrs, 2130969796);
      ThemeUtils.checkAppCompatTheme(this, this.getContext());
      this.mAppCompatSeekBarHelper = new AppCompatSeekBarHelper(this);
      this.mAppCompatSeekBarHelper.loadFromAttributes(attrs, 2130969796);
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      AppCompatSeekBarHelper helper = this.mAppCompatSeekBarHelper;
      View view = helper.mView;
      Drawable tickMark = helper.mTickMark;
      // setState is only tried on a stateful drawable, and a redraw is requested only when
      // setState reports a change.
      if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
         view.invalidateDrawable(tickMark);
      }
   }

   @Override
   public final void jumpDrawablesToCurrentState() {
      super.jumpDrawablesToCurrentState();
      Drawable tickMark = this.mAppCompatSeekBarHelper.mTickMark;
      if (tickMark != null) {
         tickMark.jumpToCurrentState();
      }
   }

   @Override
   public final synchronized void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Tick marks are drawn after super.onDraw, so they appear over what the bar itself drew.
      this.mAppCompatSeekBarHelper.drawTickMarks(canvas);
   }
}
