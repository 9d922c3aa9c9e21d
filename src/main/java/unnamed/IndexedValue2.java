/*
 * A mutable pair of an int index and a Payload value.
 */
package unnamed;

public final class IndexedValue2 {

    public int index;
    public Payload value;
}
