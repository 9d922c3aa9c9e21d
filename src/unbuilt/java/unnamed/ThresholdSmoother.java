/*
 * Overshoot curve that takes from exponent either 0.3 of step or, when what remains of step is
 * shorter than the distance, step minus that distance.
 */
package unnamed;

public final class ThresholdSmoother implements OverflowMath {
    @Override
    public final float overshoot(float exponent, float bounds, float step) {
        float distance = Math.abs(bounds + exponent - exponent);
        float result = (step * 0.3f) - (0.0f * distance);
        boolean withinStep = distance <= step;
        if (withinStep) {
            float remainder = step - result;
            // With step 10 and distance 8, result is 3, remainder 7 is below 8, so result becomes
            // 2.
            if (withinStep && remainder < distance) {
                result = step - distance;
            }
        }
        return exponent - result;
    }
}
