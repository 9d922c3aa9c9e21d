/*
 * Stateless singleton marker: its serializer is built lazily from a shared factory, and equality,
 * hash and text depend only on the type, so every Keep instance acts the same.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public final class Keep implements CompanionHolder {

    public static final Keep INSTANCE = new Keep();
    /**
     * PUBLICATION mode lets threads racing on the first call each run the factory, but all of them
     * get the first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 5));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Any other Keep counts as equal, so an extra instance still equals INSTANCE.
        if (this == other) {
            return true;
        }
        else if (!(other instanceof Keep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every instance consistent with equals.
        return 1657576514;
    }

    @Override
    public final String toString() {
        return "Keep";
    }
}
