package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sbi
public final class Withdraw implements SerializableAnchor {

    public static final Withdraw INSTANCE = new Withdraw();
    public static final dn9 serializerLazy;

    static {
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

    public final lb9 serializer() {
        return (lb9) serializerLazy.getValue();
    }

    public final String toString() {
        return "Withdraw";
    }
}
