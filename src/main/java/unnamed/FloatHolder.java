/*
 * Wraps one mutable, nullable Float so several callers can share and update it.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
