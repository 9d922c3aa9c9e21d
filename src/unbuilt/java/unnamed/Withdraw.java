/*
 * Stateless serializable singleton: every Withdraw equals any other, hashes to one constant and
 * prints as its name.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public final class Withdraw implements SerializableAnchor {

    public static final Withdraw INSTANCE = new Withdraw();
    public static final Lazy serializerLazy;

    static {
        // The serializer is built on first use from a ServiceSupplier2 given byte 0; PUBLICATION
        // mode lets racing threads compute it but keeps only one published result.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceSupplier2((byte) 0));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof Withdraw) ? false : true;
    }

    public final int hashCode() {
        return -717140078;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final String toString() {
        return "Withdraw";
    }
}
