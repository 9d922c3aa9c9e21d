/*
 * Animator listener that advances a spinner on each repeat and sets view.q to 0 on each start.
 * Every repeat calls view.a with 1.0, copies e, f and g into k, l and m, and calls spinner.a with
 * the next index after j. If view.s is set, it clears the flag and restarts the animator with a
 * 1332 ms duration; otherwise view.q goes up by one.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final rd3 view;
    public final qd3 spinner;

    public SpinnerAnimatorListener(rd3 view, qd3 spinner) {
        this.view = view;
        this.spinner = spinner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {
        rd3 view = this.view;
        qd3 spinner = this.spinner;
        view.a(1.0f, spinner, true);
        spinner.k = spinner.e;
        spinner.l = spinner.f;
        spinner.m = spinner.g;
        // Wraps to 0 after the last entry; e.g. j = 3 with i.length 4 gives 4 % 4 = 0. A
        // zero-length i throws ArithmeticException.
        spinner.a((spinner.j + 1) % spinner.i.length);
        if (view.s) {
            view.s = false;
            // Cancelling first lets start begin again from the beginning with the new duration;
            // cancel also calls onAnimationCancel, which is empty here.
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            // Both paths return, so q does not grow on a repeat that restarts; this check only
            // clears spinner.n.
            if (spinner.n) {
                spinner.n = false;
                return;
            }
            return;
        }
        view.q += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The restart in onAnimationRepeat also goes through start, so q is set back to 0 there as
        // well.
        this.view.q = 0.0f;
    }
}
