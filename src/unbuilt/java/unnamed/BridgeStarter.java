/*
 * Base for a BridgeSource whose bridges are created once by start and then served by getBridges.
 * Its effects come from a flow that is built lazily. Subclasses supply createBridges, and start
 * must run before getBridges.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class BridgeStarter implements BridgeSource {
    /**
     * Built on the first getEffects call and reused after that.
     */
    private final Lazy effects = LazyKt.lazy(new DispatchingInvoker(this, (byte) 26));
    private List<? extends Bridge> started;

    public abstract List createBridges(CoroutineScope scope);

    public final void start(CoroutineScope scope) {
        // A second start call reports a failure instead of recreating the bridges.
        if (this.started == null) {
            this.started = this.createBridges(scope);
        } else {
            Logger3.fail("start() was already called");
        }

    }

    @Override
    public List<Bridge> getBridges() {
        List<? extends Bridge> started = this.started;
        if (started != null) {
            return (List<Bridge>) started;
        } else {
            Logger3.fail("start() was not called");
            return null;
        }
    }

    @Override
    public Flow<BridgeEffect> getEffects() {
        return (Flow) this.effects.getValue();
    }
}
