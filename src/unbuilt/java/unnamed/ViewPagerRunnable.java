/*
 * Runnable whose kind picks the action taken on target: kind 0 sets flags on a ViewPager2, and any
 * other kind refreshes a NodeStore's accessibility actions.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerRunnable extends PagerTask {

    public final byte kind;

    public ViewPagerRunnable(Object target, byte kind) {
        super();
        this.kind=kind;
        this.target=target;
    }

    public final Object target;

    @Override
    public final void run() {

        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {

            case 0: {

                ((ViewPager2) target).q = true;
                ((ViewPager2) target).r3.l = true;
                break;
            }

            // Every kind except 0 lands here, so target must then be a NodeStore or the cast
            // fails.
            default: {
                ((NodeStore) target).updateAccessibilityActions();

                break;
            }

        }
    }
}
