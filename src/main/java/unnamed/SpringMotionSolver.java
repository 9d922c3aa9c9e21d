/*
 * Closed-form damped spring: position() and velocity() give the state after a time in
 * milliseconds, starting from a position and velocity and measured as an offset from target, using
 * the shared damping and omega fields. stepPacked evaluates both on the same inputs and packs the
 * two floats into one long.
 */
package unnamed;

/**
 * Analytic damped-spring equations of motion.
 */
public final class SpringMotionSolver {
    public float target;
    public float damping;
    public double omega;

    private float position(float x0, float v0, double t) {
        double x = x0 - target;
        double omegaD;
        double envelope;
        double coeffSin;
        double coeffCos;
        // Milliseconds become seconds here, so omega is per second and velocities are in units per
        // second.
        double dt = t / 1e3;
        // Damping above 1 gives two real decay rates and no oscillation; damping 2, omega 1,
        // offset 1 and v0 0 give rates about -0.268 and -3.732, coeffA about 1.077 and coeffB
        // about -0.077, which sum to the offset at time zero.
        if (damping > 1.0f) {
            omegaD = Math.sqrt(((double) damping * damping) - 1.0d) * omega;
            double rateA = (-damping * omega) + omegaD;
            double rateB = (-damping * omega) - omegaD;
            double coeffA = ((rateB * x) - v0) / (rateB - rateA);
            double coeffB = x - coeffA;
            double expA = Math.exp(rateA * dt) * coeffA;
            double expB = Math.exp(rateB * dt) * coeffB;
            return (float) (expA + expB + target);
        } else if (damping == 1.0f) {
            double coeffC = v0 + (x * omega);
            double scalar = Math.exp((-omega) * dt);
            double expTerm = x + ((coeffC * dt));
            return (float) ((expTerm * scalar) + target);
        } else {
            // Below 1 the offset oscillates at the damped frequency inside a decaying envelope.
            omegaD = Math.sqrt(1.0d - ((double) damping * damping)) * omega;
            envelope = Math.exp((-damping * omega) * dt);
            coeffCos = x;
            coeffSin = (v0 + (damping * omega * x)) * (1.0d / omegaD);
            double oscillation = (coeffCos * Math.cos(omegaD * dt)) + (coeffSin * Math.sin(omegaD * dt));
            return (float) ((envelope * oscillation) + target);
        }
    }

    /**
     * Time derivative of position(), branch by branch with the same coefficients; the critical
     * example above gives 0.368 - 0.736 ≈ -0.368.
     */
    private float velocity(float x0, float v0, double t) {
        double x = x0 - target;
        double omegaD;
        double envelope;
        double coeffSin;
        double coeffCos;
        double dt = t / 1000;
        if (damping > 1.0f) {
            omegaD = Math.sqrt(((double) damping * damping) - 1.0d) * omega;
            double rateA = (-damping * omega) + omegaD;
            double rateB = (-damping * omega) - omegaD;
            double coeffA = ((rateB * x) - v0) / (rateB - rateA);
            double coeffB = x - coeffA;
            double velExpA = Math.exp(rateA * dt) * (coeffA * rateA);
            double velExpB = Math.exp(rateB * dt) * (coeffB * rateB);
            return (float) (velExpA + velExpB);
        } else if (damping == 1.0f) {
            double coeffC = v0 + (x * omega);
            double scalar = Math.exp((-omega) * dt);
            return (float) (scalar * coeffC + scalar * (x + ((coeffC * dt))) * (-omega));
        } else {
            omegaD = Math.sqrt(1.0d - ((double) damping * damping)) * omega;
            envelope = Math.exp((-damping * omega) * dt);
            coeffCos = x;
            coeffSin = (v0 + (damping * omega * x)) * (1.0d / omegaD);
            double velTerm = (((-omegaD) * coeffCos) * Math.sin(omegaD * dt)) + ((omegaD * coeffSin) * Math.cos(omegaD * dt));
            double posTerm = envelope * ((coeffCos * Math.cos(omegaD * dt)) + (coeffSin * Math.sin(omegaD * dt)));
            return (float) (envelope * velTerm + (-damping * omega) * posTerm);
        }
    }

    /**
     * Advances the spring by [dtMillis] and returns position in the high 32
     * bits and velocity in the low 32 bits, as raw float bits.
     */
    public final long stepPacked(float position, float velocity, long dtMillis) {
        int posBits = Float.floatToRawIntBits(this.position(position, velocity, dtMillis));
        int velBits = Float.floatToRawIntBits(this.velocity(position, velocity, dtMillis));
        // The mask keeps a negative velocity's sign extension out of the high half, which holds
        // the position.
        return velBits & 0xFFFFFFFFL | (long) posBits << 32;
    }
}
