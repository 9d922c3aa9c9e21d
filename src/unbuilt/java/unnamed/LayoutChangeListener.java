/*
 * Runs a reaction, chosen by variant, on target after the view's next layout pass. The reactions
 * cover entrance animations for a screen or bottom sheet, work deferred to an EditText or refresh
 * layout, an IME offset update, an offset reset and an indicator animation. The reacting variants
 * remove this listener from the view first, so each registration fires only once.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.peldevex.tonkeeper.ui.component.MainSwipeRefreshLayout;

import uikit.base.BaseFragment;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which view reaction runs once layout is done.
    public final byte variant;
    public final Object target;

    public LayoutChangeListener(Object obj, byte variant) {
        super();
        this.variant = variant;
        this.target = obj;
    }

    @Override  // android.view.View$OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte variant = this.variant;
        Object target = this.target;
        switch(variant) {
            case 0: {
                view.getClass();
                // Once layout is done, the target slides back to translationX 0 and fades to full
                // alpha over 225 ms on a hardware layer.
                view.removeOnLayoutChangeListener(this);
                ((View)target).animate().translationX(0.0f).alpha(1.0f).setDuration(225L).setInterpolator(BaseFragment.screenAnimationInterpolator).withLayer().start();
                return;
            }
            case 1: {
                throw null;
            }
            case 2: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                SheetLayout sheetLayout = (SheetLayout)target;
                View sheetView = sheetLayout.sheetView;
                // If a hide was requested before layout finished, the sheet is left as it is and
                // not animated in.
                if(!sheetLayout.getHideRequested()) {
                    // This uses the sheet's measured height, which is known only after this layout
                    // pass.
                    sheetLayout.getBehavior().L(sheetView.getMeasuredHeight());
                    sheetLayout.getBehavior().M(3);
                    sheetLayout.backgroundAnimator.start();
                    // The sheet starts pushed down by the whole layout's measured height, then
                    // slides to 0 over 285 ms; ViewPostAction runs when the slide ends.
                    sheetView.setTranslationY(((float)sheetLayout.getMeasuredHeight()));
                    sheetView.animate().translationY(0.0f).setDuration(285L).setInterpolator(SheetLayout.slideInterpolator).withLayer().withEndAction(new ViewPostAction(sheetLayout, (byte)6)).start();
                    return;
                }
                return;
            }
            case 3: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                View editText = (EditText)target;
                // Posting runs the EditText action after the current layout pass has finished.
                editText.post(new ViewPostAction(editText, (byte)11));
                return;
            }
            case 4: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ImeOffsetHelper imeHelper = (ImeOffsetHelper)target;
                // IME visibility is recomputed from the current IME height before applyOffset is
                // called with the helper's initial offset and 0.
                imeHelper.isImeShown = imeHelper.imeHeight() > 0;
                imeHelper.applyOffset(ImeOffsetHelper._access$getInitOffset(imeHelper), 0.0f);
                return;
            }
            case 5: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                View refreshLayout = (MainSwipeRefreshLayout)target;
                // postOnAnimation runs the action on the next animation frame instead of during
                // layout.
                refreshLayout.postOnAnimation(new ViewPostAction(refreshLayout, (byte)20));
                return;
            }
            case 6: {
                view.getClass();
                // The offset animator is reset to 0 once the view is laid out.
                view.removeOnLayoutChangeListener(this);
                ((OffsetAnimator)target).update(0.0f);
                return;
            }
            default: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                AnimatedIndicator indicator = (AnimatedIndicator)target;
                ValueAnimator animator = indicator.animator;
                animator.getClass();
                // The listener is attached before start so it sees the whole run of the animation.
                animator.addListener(new IndicatorAnimatorListener(indicator, (byte)3));
                animator.start();
            }
        }
    }
}
