/*
 * Provides one shared Function0, FACTORY, that acts as a reference to the no-argument PriceSeries
 * constructor. Each call to invoke builds a new PriceSeries and sets its items to
 * RateLimitConstants.rateLimitDelays.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the "<init>()V" signature describe a no-argument constructor reference owned by
     * PriceSeries.
     */
    public static final ObjectFactory FACTORY = new ObjectFactory(0, PriceSeries.class, "<init>", "<init>()V", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PriceSeries priceSeries = new PriceSeries();
        // The field is assigned the rateLimitDelays reference itself, so all PriceSeries made here
        // share that one object.
        priceSeries.items = RateLimitConstants.rateLimitDelays;
        return priceSeries;
    }

    public ObjectFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
