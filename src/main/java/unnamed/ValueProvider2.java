/*
 * Abstract value factory whose index is fixed at construction; subclasses supply createValue.
 */
package unnamed;

public abstract class ValueProvider2 {

    public final int index;

    public ValueProvider2(int i) {
        this.index = i;
    }

    public abstract Object createValue();
}
