/*
 * Single-method interface mapping one double to another double.
 */
package unnamed;

public interface DoubleTransform {
    public double transform(double value);
}
