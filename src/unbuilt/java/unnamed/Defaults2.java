/*
 * Holds DEFAULT_INDEX, which is set to 0 when the class initializes.
 */
package unnamed;
import kotlin.LazyKt;

public abstract class Defaults2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LazyKt.lazy(new ValueSupplier3((byte) 15));
    }
}
