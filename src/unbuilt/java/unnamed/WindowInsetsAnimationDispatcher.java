/*
 * Delivers inset animation events depth-first through a view tree: each dispatch method looks up a
 * callback stored in a view tag, calls it, and then visits the children unless that callback's
 * dispatch mode is 0. The constructor passes kind, interpolator and duration to AnimationTiming,
 * and the static interpolators are shared constants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;
import androidx.compose.animation.core.AnimationState;

public final class WindowInsetsAnimationDispatcher extends AnimationTiming {
    public static final PathInterpolator PATH_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);

    public static final DefaultInterpolator DEFAULT_INTERPOLATOR = new DefaultInterpolator((byte) 0);

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;

    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR;

    static {
        // Both curves use a factor of 1.5, easing out and easing in respectively.
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
        ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);
    }

    public WindowInsetsAnimationDispatcher(int kind, Interpolator interpolator, long duration) {
        super(kind, interpolator, duration);
    }

    public static void dispatchEnd(View view, AnimationState animation) {
        WindowInsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            // Mode 0 stops the walk at this view, so its descendants never see onEnd; views
            // without a callback pass the event on to their children.
            if (callback.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); ++index) {
                dispatchEnd(group.getChildAt(index), animation);
            }
        }
    }

    public static void dispatchPrepare(View view, AnimationState animation, WindowInsetsCompat insets, boolean skipDispatchMode) {
        WindowInsetsCallback callback = getCallback(view);
        if (callback != null) {
            // Insets are stored on every callback reached, even those whose onPrepare is skipped.
            callback.mDispachedInsets = insets;
            if (!skipDispatchMode) {
                callback.onPrepare(animation);
                // Once a callback with mode 0 is found, descendants still get their insets
                // recorded but onPrepare is no longer called for them, whereas the other
                // dispatches stop recursing.
                skipDispatchMode = callback.getDispatchMode() == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); ++index) {
                dispatchPrepare(group.getChildAt(index), animation, insets, skipDispatchMode);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List animations) {
        WindowInsetsCallback callback = getCallback(view);
        if (callback != null) {
            // A callback may replace the insets, and its children receive the replaced value
            // rather than the original.
            insets = callback.onProgress(insets, animations);
            if (callback.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); ++index) {
                dispatchProgress(group.getChildAt(index), insets, animations);
            }
        }
    }

    public static void dispatchStart(View view, AnimationState animation, WindowInsetsBounds bounds) {
        WindowInsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); ++index) {
                dispatchStart(group.getChildAt(index), animation, bounds);
            }
        }
    }

    public static WindowInsetsCallback getCallback(View view) {
        // The callback lives in a fixed view tag; a missing tag, or one of another type, means
        // there is no callback.
        int i = 2131362796;
        Object tag = view.getTag(i);
        if (tag instanceof WindowInsetsApplier) {
            return ((WindowInsetsApplier) tag).callback;
        }
        return null;
    }
}
