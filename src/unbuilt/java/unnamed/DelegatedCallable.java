/*
 * Forwards each three-argument invoke to the DelegatedCallable held in the holder's delegate,
 * returns Unit, and reports that same holder as both its descriptor and its container.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatedCallable extends PropertyBase implements ComposeLambda {
    public final PropertyHolder holder;

    public DelegatedCallable(PropertyHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object target, Object first, Object second) {
        ((DelegatedCallable) this.holder.delegate.getValue()).call(target, first, second);
        return Unit.INSTANCE;
    }

    @Override
    public final ConfigType2 getDescriptor() {
        return this.holder;
    }

    @Override
    public final PropertyContainer getContainer() {
        return this.holder;
    }
}
