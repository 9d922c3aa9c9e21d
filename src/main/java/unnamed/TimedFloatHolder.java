/*
 * Mutable pair of a millisecond timestamp and a float value, with no behaviour of its own.
 */
package unnamed;

public final class TimedFloatHolder {
    public long timeMillis;
    public float value;
}
