/*
 * Provides shared Compose animation specs: three fixed tweens built once when the class loads, and
 * wrappers that call animation-core's tween and spring, choosing each argument or its default by
 * bit mask. tweenSpec and durationSpec just forward to tween, and springWithDefaults forwards to
 * spring.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecs {
  public static final AnimationSpec linearSpec;
  public static final AnimationSpec easedSlowSpec;
  public static final AnimationSpec easedSpec;
  static {
    // Both eased specs share this one Bézier easing and differ only in duration, 150 ms against
    // 120 ms; all three specs start with no delay.
    CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
    linearSpec = new TweenSpec(120, 0, EasingKt.getLinearEasing());
    easedSlowSpec = new TweenSpec(150, 0, easing);
    easedSpec = new TweenSpec(120, 0, easing);
  }

  // animation-core's tween / spring with their defaults, as the callers' outlines call them
  // (mask bit n set = argument n left at its default; Java can't call the $default functions).
  public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
    // Defaults are 300 ms, no delay and FastOutSlowIn; for example tween(0, 50, e, 1) gives 300
    // ms, delay 50 and easing e, and mask 7 ignores every argument.
    return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
        (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
  }

  public static TweenSpec tweenSpec(int durationMillis, int delayMillis, Easing easing, int mask) {
    return tween(durationMillis, delayMillis, easing, mask);
  }

  public static TweenSpec durationSpec(int durationMillis, int delayMillis, Easing easing, int mask) {
    return tween(durationMillis, delayMillis, easing, mask);
  }

  public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
    // Defaults are damping 1.0, stiffness 1500 and no visibility threshold; mask 2 keeps the given
    // damping and threshold but uses stiffness 1500.
    return AnimationSpecKt.spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
        (mask & 4) != 0 ? null : visibilityThreshold);
  }

  public static SpringSpec springWithDefaults(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
    return spring(dampingRatio, stiffness, visibilityThreshold, mask);
  }
}
