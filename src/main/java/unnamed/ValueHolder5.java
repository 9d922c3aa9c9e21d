/*
 * Mutable pair of a ReferenceStore key and an arbitrary value.
 */
package unnamed;

public final class ValueHolder5 {
    public ReferenceStore key;

    public Object value;
}
