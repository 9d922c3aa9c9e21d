/*
 * Immutable holder of three long time readings with value-based equality, hashing and a string
 * form listing all three.
 */
package unnamed;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    /**
     * Arguments run epoch, elapsed, uptime, which is not the field declaration order, so callers
     * must follow the parameter order.
     */
    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            // All three readings must match; equal epochMillis with a different uptimeMillis is
            // unequal.
            if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long folds to an int by xoring its high and low halves; the three are then mixed
        // with multiplier 1000003, starting from an xor with 1000003. With all fields zero this is
        // 1000003 cubed, wrapping in int arithmetic.
        return ((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003 ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003 ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append("}");
        return sb.toString();
    }
}
