/*
 * Holds the state of a suspended EventChannel.collectInternal call between resumptions. The public
 * fields carry values across suspension points, and label records where execution continues.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState extends ContinuationImpl {
    public CoinNetwork scope;
    public ChannelHolder channel;
    public Mutex mutex;
    public Object result;
    public int label;
    public final EventChannel owner;

    public ContinuationState(EventChannel eventChannel, Continuation continuation) {
        super(continuation);
        this.owner = eventChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collectInternal that this is a resumption of this
        // existing state rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInternal(null, null, this);
    }
}
