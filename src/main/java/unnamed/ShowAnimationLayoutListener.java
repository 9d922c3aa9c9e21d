/*
 * One-shot layout listener: on the first layout change of its view it detaches itself, so later
 * layout passes no longer reach it, and then tells the fragment that its showing animation has
 * ended.
 */
package unnamed;

import android.view.View;

import uikit.base.BaseFragment;

public final class ShowAnimationLayoutListener implements View.OnLayoutChangeListener {

    public final byte type;
    public final BaseFragment fragment;

    public ShowAnimationLayoutListener(BaseFragment fragment, byte b) {
        this.type = b;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The type byte picks the interface the fragment is cast to: 0 selects AnimationListener,
        // 1 selects SheetDisplayOptions, and any other value selects AnimationListenerAlt. A
        // fragment that lacks the chosen interface throws ClassCastException.
        switch (this.type) {
            case 0: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((AnimationListener) this.fragment).onEndShowingAnimation();
                break;
            }
            case 1: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((SheetDisplayOptions) this.fragment).onEndShowingAnimation();
                break;
            }
            default: {
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((AnimationListenerAlt) this.fragment).onEndShowingAnimation();
                break;
            }
        }
    }
}
