package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class MutexSuspendContinuation2 extends Continuation2 {
    public Chain element;
    public NodeHolder node;
    public Mutex mutex;
    public Object result;
    public int resumeFlags;
    public final ActionBus bus;

    public MutexSuspendContinuation2(ActionBus bus, Continuation2 completion) {
        super(completion);
        this.bus = bus;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.bus.dispatch(null, null, this);
    }
}
