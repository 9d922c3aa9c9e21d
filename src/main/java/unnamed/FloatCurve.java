/*
 * Declares a float mapping, transform, and a companion method named inverseTransform.
 */
package unnamed;

public interface FloatCurve {
    float transform(float v);

    float inverseTransform(float v);
}
