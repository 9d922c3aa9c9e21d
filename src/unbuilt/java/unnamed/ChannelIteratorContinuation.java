/*
 * Suspension frame for ChannelReceiver.receiveResult; on resume it records the result, sets the
 * top bit of state and re-enters receiveResult with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelIteratorContinuation extends ContinuationImpl {
    public final ChannelReceiver owner;
    public int state;
    public Object result;
    /**
     * Neither channel nor iterator is set or read in this class.
     */
    public ChannelSource channel;
    public ChannelIterator iterator;
    public ChannelIteratorContinuation(ChannelReceiver channelReceiver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelReceiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.receiveResult(this);
    }
}
