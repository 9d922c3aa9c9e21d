/*
 * Lists five transaction action kinds, each holding the string that toString returns, and keeps
 * one lazily built serializer for the type.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@RouteTarget
public enum TransactionAction {

    approve("approve"),
    deposit("deposit"),
    bridge("bridge"),
    swap("swap"),
    transfer("transfer");

    public static final ActionCompanion Companion = new ActionCompanion();

    /**
     * With PUBLICATION mode, concurrent first reads may each run the provider, but all callers get
     * the value that was stored first.
     */
    public static final Lazy cachedSerializer;

    static {
        // the serializer is created once when the enum class initialises and then shared
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CrossSwapSerializerProvider((byte) 18));
    }

    public final String value;

    TransactionAction(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }

}
