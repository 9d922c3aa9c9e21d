/*
 * Motion helpers: withTransition appends a SwitchCallback built from a DotsAnimator to a modifier,
 * toFloat maps a boolean to 1 or 0, and two Color2 constants hold four numbers each.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class MotionTokens {
    public static final Modifier withTransition(Modifier modifier3, DotsAnimator dotsAnimator) {
        // getClass makes a null animator throw before the modifier is built.
        dotsAnimator.getClass();
        return DrawModifiers.append(modifier3, new SwitchCallback(dotsAnimator, (byte) 11));
    }

    public static final float toFloat(boolean z) {
        return z ? 1.0f : 0.0f;
    }

    public static final Color2 STANDARD_DECELERATE = new Color2(0.16f, 1.0f, 0.3f, 1.0f);
    public static final Color2 EMPHASIZED_DECELERATE = new Color2(0.22f, 1.0f, 0.36f, 1.0f);
}
