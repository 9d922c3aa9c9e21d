package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState extends i74 {
    public CoinNetwork scope;
    public ChannelHolder channel;
    public Mutex mutex;
    public Object result;
    public int label;
    public final EventChannel owner;

    public ContinuationState(EventChannel eventChannel, i74 continuation) {
        super(continuation);
        this.owner = eventChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInternal(null, null, this);
    }
}
