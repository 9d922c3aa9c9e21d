/*
 * Single-method interface that yields a primitive float on each call, with no boxing.
 */
package unnamed;

public interface FloatSupplier {
    float invoke();
}
