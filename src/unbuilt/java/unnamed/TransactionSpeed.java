/*
 * Three named transaction speeds, each holding the label that toString returns.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@RouteTarget
public enum TransactionSpeed {
    fastest("fastest"),
    recommended("recommended"),
    cheapest("cheapest");

    public static final SerializerHolder3 Companion = new SerializerHolder3();
    /**
     * PUBLICATION lets concurrent first calls each run the initializer, but only one result is
     * kept and seen by all.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitLambda((byte) 2));

    public final String label;

    TransactionSpeed(String str) {
        this.label = str;
    }

    /**
     * Returns the label, which matches the constant name for all three values.
     */
    @Override
    public final String toString() {
        return this.label;
    }

}
