/*
 * FlowCollector that unwraps each emitted item and passes one field of it to a callback, with kind
 * choosing the item type. Kind 0 takes OpenUrl and passes its url, and kind 1 takes PendingEvent
 * and passes its event. Any other kind takes ActionResult and forwards only ContinueAction widget
 * URLs.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    public final byte kind;
    public final Function1 callback;

    public FlowCollectorAdapter(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object p, Continuation continuation) {
        int kind = this.kind;
        Function1 fn = this.callback;
        switch (kind) {
            // The emitted value is cast to OpenUrl, so a value of another type ends in a
            // ClassCastException.
            case 0: {
                OpenUrl openUrl = (OpenUrl) p;
                if (openUrl != null) {
                    fn.invoke(openUrl.url);
                    return Unit.INSTANCE;
                }
                // A null item does not reach the callback; it goes to Unreachable.fail, and null
                // is returned.
                Unreachable.fail();
                return null;
            }
            case 1: {
                PendingEvent pendingEvent = (PendingEvent) p;
                if (pendingEvent != null) {
                    fn.invoke(pendingEvent.event);
                    return Unit.INSTANCE;
                }
                Unreachable.fail();
                return null;
            }
            default: {
                ActionResult actionResult = (ActionResult) p;
                // Results other than ContinueAction, null included, are ignored, and emit still
                // returns Unit.
                if (actionResult instanceof ContinueAction) {
                    fn.invoke(((ContinueAction) actionResult).widgetUrl);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
