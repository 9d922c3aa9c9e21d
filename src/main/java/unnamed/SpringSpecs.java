/*
 * Builds six shared SpringSpec constants once, in the static initializer, through
 * AnimationSpecs.spring; callers read the static fields, and INSTANCE is the only object the class
 * creates. The six calls differ only in their first two numbers.
 */
package unnamed;
import androidx.compose.animation.core.SpringSpec;

public final class SpringSpecs {

    public static final SpringSpecs INSTANCE = new SpringSpecs();

    public static final SpringSpec bouncyMediumSpring;
    public static final SpringSpec bouncyFastSpring;
    public static final SpringSpec bouncySlowSpring;
    public static final SpringSpec noBounceFastSpring;
    public static final SpringSpec noBounceFastestSpring;
    public static final SpringSpec noBounceMediumSpring;

    static {
        // Every call passes null and 4 as its last two arguments; this local supplies the 4 only
        // to the first call.
        int defaultMask = 4;

        // The bouncy trio passes 0.9 first and the no-bounce trio 1.0; within each trio the second
        // value grows with the speed in the name: 300, 700, 1400 and 800, 1600, 3800.
        bouncyMediumSpring = AnimationSpecs.spring(0.9F, 700.0F, null, defaultMask);

        float bouncyDamping = 0.9F;
        SpringSpec bouncyFast = AnimationSpecs.spring(0.9F, 1400.0F, null, 4);
        bouncyFastSpring = bouncyFast;

        float bouncySlowStiffness = 300.0F;
        SpringSpec bouncySlow = AnimationSpecs.spring(bouncyDamping, bouncySlowStiffness, null, 4);
        bouncySlowSpring = bouncySlow;

        float noBounceDamping = 1.0F;
        float noBounceFastStiffness = 1600.0F;
        SpringSpec noBounceFast = AnimationSpecs.spring(noBounceDamping, noBounceFastStiffness, null, 4);
        noBounceFastSpring = noBounceFast;

        float noBounceFastestStiffness = 3800.0F;
        SpringSpec noBounceFastest = AnimationSpecs.spring(1.0F, noBounceFastestStiffness, null, 4);
        noBounceFastestSpring = noBounceFastest;

        float noBounceMediumDamping = 1.0F;
        float noBounceMediumStiffness = 800.0F;
        SpringSpec noBounceMedium = AnimationSpecs.spring(noBounceMediumDamping, noBounceMediumStiffness, null, 4);
        noBounceMediumSpring = noBounceMedium;
    }
}
