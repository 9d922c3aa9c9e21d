/*
 * Long-click listener that sends the click to one of four screen handlers, chosen by a byte given
 * at construction. Types 0 to 2 go to DevScreen row handlers, and every other value goes to
 * StartScreen.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.dev.DevScreen;
import com.peldevex.tonkeeper.ui.screen.start.StartScreen;

import uikit.base.BaseFragment;

public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final byte screenType;
    public final BaseFragment fragment;

    /**
     * The fragment must match the type: 0, 1 or 2 needs a DevScreen and any other value needs a
     * StartScreen. Otherwise the cast in onLongClick throws ClassCastException.
     */
    public FragmentLongClickListener(BaseFragment baseFragment, byte screenType) {
        this.screenType = screenType;
        this.fragment = baseFragment;
    }

    @Override 
    public final boolean onLongClick(View view) {
        byte screenType = this.screenType;
        BaseFragment baseFragment = this.fragment;
        switch (screenType) {
            case 0:
                return DevScreen.onFirstRowLongClick((DevScreen) baseFragment, view);
            case 1:
                return DevScreen.onSecondRowLongClick((DevScreen) baseFragment, view);
            case 2:
                return DevScreen.onThirdRowLongClick((DevScreen) baseFragment, view);
            default:
                return StartScreen.onViewLongClick((StartScreen) baseFragment, view);
        }
    }
}
