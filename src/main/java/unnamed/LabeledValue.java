/*
 * Mutable holder for a label and a float, which start as null and 0.
 */
package unnamed;

public final class LabeledValue {
    public String label;
    public float value;
}
