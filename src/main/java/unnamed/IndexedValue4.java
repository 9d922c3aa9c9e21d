/*
 * Immutable pairing of a ValueHolder with an int count, both fixed at construction.
 */
package unnamed;

public class IndexedValue4 {

    public final int count;
    public final ValueHolder value;
    
    public IndexedValue4(ValueHolder value, int count) {
        this.value = value;
        this.count = count;
    }
}
