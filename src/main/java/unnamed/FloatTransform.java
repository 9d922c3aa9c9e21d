/*
 * A single-method contract that maps one float to another.
 */
package unnamed;

public interface FloatTransform {
   float transform(float value);
}
