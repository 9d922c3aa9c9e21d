/*
 * Stateless singleton failure value. Every RequestExpired2 equals every other and shares one fixed
 * hash, and toString always gives "RequestExpired". Its kotlinx serializer is built once, lazily,
 * and then cached.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@Serializable
public final class RequestExpired2 implements FailureType {
    public static final RequestExpired2 INSTANCE = new RequestExpired2();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller then
     * sees the first value stored.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestExpired2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1749517530;
    }

    public final KSerializer<RequestExpired2> serializer() {
        Lazy lazy = $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "RequestExpired";
    }
}
