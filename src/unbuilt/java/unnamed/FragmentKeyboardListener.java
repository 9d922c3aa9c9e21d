/*
 * Back stack listener that pushes the screen's current keyboard offset, progress and visibility to
 * a fragment, skipping fragments that have no view.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.peldevex.tonkeeper.ui.base.BaseHolderWalletScreen;

public final class FragmentKeyboardListener implements BackStackListener {
    public final BaseHolderWalletScreen screen;

    public FragmentKeyboardListener(BaseHolderWalletScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(Fragment fragment) {
        fragment.getClass();
        // The fragment must implement KeyboardAnimationListener, or the cast throws
        // ClassCastException.
        if (fragment.getView() != null) {
            ((KeyboardAnimationListener) fragment).onKeyboardAnimation(this.screen.keyboardOffset, this.screen.keyboardProgress, this.screen.isKeyboardShowing);
        }
    }

    @Override
    public final void onBackStackChanged() {
    }
}
