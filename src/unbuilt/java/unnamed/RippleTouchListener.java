/*
 * Touch listener that tracks one press on a view through holders shared with its creator. A down
 * event records the time and position, marks the press and reports it through onPress. A later up,
 * a cancel, or a move beyond a slop distance ends the press through ViewUtils.handleTouchUp. It
 * always returns false, so the view's own touch handling still runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class RippleTouchListener implements View.OnTouchListener {
	public final Ref.LongRef $downTime;
	public final e1h $downX;
	public final e1h $downY;
	public final FlagHolder $isPressed;
	public final Function2 $onPress;
	public final Function1 $onRelease;
	public final ScopeHandle $scope;

	public RippleTouchListener(Ref.LongRef downTime, e1h downX, e1h downY, FlagHolder isPressed, Function2 onPress, Function1 onRelease, ScopeHandle scope) {
		super();
		this.$downTime = downTime;
		this.$downX = downX;
		this.$downY = downY;
		this.$isPressed = isPressed;
		this.$onPress = onPress;
		this.$onRelease = onRelease;
		this.$scope = scope;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
			case 0:
				// Views that are neither clickable nor long-clickable get no press tracking and no
				// ripple recoloring.
				if (!v.isClickable() && !v.isLongClickable()) {
					return false;
				}

				Drawable background = v.getBackground();
				if (background instanceof RippleDrawable) {
					// mutate gives this view its own drawable state, so recoloring the ripple does
					// not change other views that share the same drawable.
					Drawable backgroundDrawable = background.mutate();
					((RippleDrawable)backgroundDrawable).setColor(ViewUtils.transparentColors);
				}

				Drawable fg = v.getForeground();
				if (fg instanceof RippleDrawable) {
					Drawable fgDrawable = fg.mutate();
					((RippleDrawable)fgDrawable).setColor(ViewUtils.transparentColors);
				}

				this.$downTime.element = SystemClock.uptimeMillis();
				this.$downX.c = event.getX();
				this.$downY.c = event.getY();
				this.$isPressed.value = true;
				this.$onPress.invoke(event.getX(), event.getY());
				break;
			case 1:
				if (this.$isPressed.value) {
					// Only an up event ends the press with true; the move and cancel paths pass
					// false.
					ViewUtils.handleTouchUp(this.$isPressed, this.$downTime, this.$onRelease, this.$scope, true, event, v);
				}
				break;
			case 2:
				if (this.$isPressed.value) {
					// The slop is 10 dp in pixels. At density 2.75 it is 27.5 px, so a finger
					// straying farther than that from the down point ends the press.
					float slop = v.getResources().getDisplayMetrics().density * 10.0F;
					float distance = (float) Math.hypot((double)(event.getX() - this.$downX.c), event.getY() - this.$downY.c);
					if (distance > slop) {
						ViewUtils.handleTouchUp(this.$isPressed, this.$downTime, this.$onRelease, this.$scope, false, event, v);
					}
				}
				break;
			case 3:
				if (this.$isPressed.value) {
					ViewUtils.handleTouchUp(this.$isPressed, this.$downTime, this.$onRelease, this.$scope, false, event, v);
				}
		}

		return false;
	}
}
