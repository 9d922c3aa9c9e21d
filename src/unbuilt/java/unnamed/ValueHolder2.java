/*
 * Pairs a fixed StateHolder11 payload with an index and value, both reassignable after
 * construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final StateHolder11 payload;
    public int index;
    public Object value;

    public ValueHolder2(StateHolder11 payload, int index, Object value) {
        this.payload = payload;
        this.index = index;
        this.value = value;
    }
}
