package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public abstract class AnimationSpecs {
  public static final AnimationSpec linearSpec;
  public static final AnimationSpec easedSlowSpec;
  public static final AnimationSpec easedSpec;
  static {
    CubicEasing easing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
    linearSpec = new AnimationSpec(120, 0, Easings.LINEAR);
    easedSlowSpec = new AnimationSpec(150, 0, easing);
    easedSpec = new AnimationSpec(120, 0, easing);
  }
}
