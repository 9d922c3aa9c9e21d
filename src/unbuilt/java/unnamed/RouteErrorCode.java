/*
 * Serializable enumeration of route failure reasons, each paired with its wire string, which
 * toString returns. Its serializer is built lazily on first access through a shared factory.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableModel
public enum RouteErrorCode {
    no_route("no_route"),
    asset_not_supported("asset_not_supported"),
    min_amount_not_met("min_amount_not_met"),
    country_blocked("country_blocked"),
    wallet_screened("wallet_screened"),
    insufficient_balance("insufficient_balance"),
    provider_unavailable("provider_unavailable"),
    provider_error("provider_error");

    public static final RouteErrorCodeCompanion Companion = new RouteErrorCodeCompanion();
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, with the first
     * published result kept for all later calls.
     */
    public static final Lazy serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory4((byte) 4));
    public final String value;

    RouteErrorCode(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Returns the wire value, which for every constant here matches its name.
        return this.value;
    }
}
