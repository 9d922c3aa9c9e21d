/*
 * Contract for turning a progress fraction, read with a JsonReader3, into a value.
 */
package unnamed;

public interface ProgressTransform {
    Object transformFraction(JsonReader3 reader, float fraction);
}
