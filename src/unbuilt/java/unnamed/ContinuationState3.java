/*
 * Continuation for PerpsOrderService.checkMarketOrder. invokeSuspend stores the resumed value,
 * marks label as resuming and calls checkMarketOrder again with itself. The fields from config to
 * count are not touched here; they are slots that checkMarketOrder may fill.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class ContinuationState3 extends ContinuationImpl {

    public LighterSigningCredentials config;

    public PerpsTradingSnapshot source;

    public String name;

    public Map values;

    public long timestamp;

    public Object result;

    public int count;

    public int label;

    public final PerpsOrderService owner;

    public ContinuationState3(PerpsOrderService perpsOrderService, ContinuationImpl completion) {
        super(completion);
        this.owner = perpsOrderService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object checkMarketOrder;
        this.result = object;
        // The top bit of label marks a resume, so checkMarketOrder reuses this object instead of
        // wrapping it.
        this.label = (label | Integer.MIN_VALUE);
        checkMarketOrder = owner.checkMarketOrder(null, 0, null, 0L, null, this);
        return (Object)checkMarketOrder;
    }
}
