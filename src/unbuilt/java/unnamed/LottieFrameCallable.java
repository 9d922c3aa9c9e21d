/*
 * Deferred task bound to a LottieAnimationView and an int and run through call. It passes the int
 * and the view's context to ema.f, adding ema.k's result for the same pair as the third argument
 * only when the view's s3 flag is set.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieFrameCallable implements Callable {
    public final LottieAnimationView view;
    public final int frame;

    public LottieFrameCallable(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.frame = i;
    }

    @Override
    public Object call() {
        ula w3 = LottieAnimationView.w3;
        LottieAnimationView lottieAnimationView = this.view;
        boolean z = lottieAnimationView.s3;
        int i = this.frame;
        // When s3 is false, ema.k is not called and null is passed instead.
        if (z) {
            Context context = lottieAnimationView.getContext();
            return ema.f(i, context, ema.k(i, context));
        }
        return ema.f(i, lottieAnimationView.getContext(), null);
    }
}
