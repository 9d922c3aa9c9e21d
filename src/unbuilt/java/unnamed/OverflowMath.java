/*
 * Computes how far a fling runs past a limit.
 */
package unnamed;

public interface OverflowMath {

    Defaults3 defaults = Defaults3.INSTANCE;

    default float overshoot(float nestedScrollOutVelocity, float maxFlingDist, float maxFlingOffset) {
        defaults.getClass();
        float end = maxFlingDist + nestedScrollOutVelocity;
        // For example, with velocity 10, distance 5 and limit 20, end is 15 and 0 is returned.
        // With limit 12, the excess is 3 and 3 is returned.
        if (nestedScrollOutVelocity >= 0.0f && end <= maxFlingOffset || nestedScrollOutVelocity < 0.0f && end > maxFlingOffset) {
            return 0.0f;
        }
        float excess = end - maxFlingOffset;
        return Math.abs(nestedScrollOutVelocity) < Math.abs(excess) ? nestedScrollOutVelocity : excess;
    }
}
