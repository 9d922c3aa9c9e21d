package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector bound to a SwapViewModel2 whose behaviour depends on kind. Kind 0 turns each Boolean
 * into a TrackedCompleted event on the view model's event channel; any other kind ignores the
 * value and refreshes the swap service.
 */
public final class ChannelFlowCollector implements FlowCollector {
    public final byte kind;
    public final SwapViewModel2 owner;

    public ChannelFlowCollector(SwapViewModel2 swapViewModel, byte b) {
        this.kind = b;
        this.owner = swapViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
    EventQueue eventChannel = this.owner.eventChannel;
    TrackedCompleted event = new TrackedCompleted(((Boolean) obj).booleanValue());
    // offer never suspends, so a full channel drops the event; a RuntimeException, as thrown for a
    // closed channel, is swallowed so the emission still completes.
    try {
        ((Channel) eventChannel.channel).offer(event);
    } catch (RuntimeException closed) {
    }
    return Unit.INSTANCE;
            default:
    Object i = this.owner.swapService.refresh(continuation);
    // Returning the suspension marker makes the caller suspend until refresh finishes; otherwise
    // the emission completes with Unit.
    return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
        }
}
}
