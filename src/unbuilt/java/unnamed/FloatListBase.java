/*
 * Abstract random-access base for primitive float lists that hold their elements in array;
 * subclasses supply addFloat and ensureCapacity.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatListBase extends ProtoListBase implements RandomAccess, PrimitiveFloatList {
    public float[] array;

    public abstract void addFloat(float f);

    public abstract void ensureCapacity(int i);

    protected FloatListBase() {
        super(false);
    }
}
