/*
 * Estimates the distance and duration of a decaying motion from a starting speed. It uses velocity
 * times decay as the scale and DecayConstants.RATE to shape the exponents.
 */
package unnamed;

public final class DecayEstimator {
    public float velocity;
    public float decay;

    public DecayEstimator() {
    }

    public double logTime(float speed) {
        float[] samples = CubicBezier.SAMPLES;
        float scale = this.velocity * this.decay;
        // Takes the log of 0.35 times the absolute speed over the scale, so the sign of the speed
        // is dropped.
        return Math.log((double) (Math.abs(speed) * 0.35F) / scale);
    }

    public DecaySample sampleAt(float speed) {
        double exponent = this.logTime(speed);
        double millis = 1000.0;
        double ratio = DecayConstants.RATE / (DecayConstants.RATE - 1.0);
        double product = this.velocity * this.decay;
        // Distance is the scale times e raised to RATE/(RATE-1) times that log; duration is 1000
        // times e to that log over RATE-1.
        float distance = (float) (Math.exp(ratio * exponent) * product);
        long duration = (long) (millis * Math.exp(exponent / (DecayConstants.RATE - 1.0)));
        return new DecaySample(speed, distance, duration);
    }

    public DecayEstimator(int marker) {
    }
}
