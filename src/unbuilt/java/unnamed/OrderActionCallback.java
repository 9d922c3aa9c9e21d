/*
 * Turns a buy or sell action into a no-argument callback. invoke reports the matching ScreenEvent
 * through callback and builds two labels for the request's asset with TextWidth. It then calls
 * sender with the asset id in the slot that marks the side, followed by both labels. request is
 * read on every invoke, not captured at construction.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class OrderActionCallback implements Function0 {
    public final byte mode;
    public final Function1 callback;
    /**
     * request and request.data must be non-null whenever invoke runs, because every branch
     * dereferences request.data.asset directly.
     */
    public final ScreenState3 request;
    public final Function4 sender;

    public OrderActionCallback(Function1 callback, ScreenState3 request, Function4 sender, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.request = request;
        this.sender = sender;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 2 buy; mode 1 and every other value sell. The event is sent through callback
        // before labels are built and sender runs.
        switch(this.mode) {
            case 0: {
                this.callback.invoke(ScreenEvent.Buy);
                // Both Pair components are cast to String, so a non-String component throws
                // ClassCastException, while null components pass through to sender.
                Pair labels = TextWidth.buyLabels(this.request.data.asset);
                // A buy passes the asset id as the second argument with null first. A sell swaps
                // them.
                this.sender.invoke(null, this.request.data.asset.id, ((String)labels.getFirst()), ((String)labels.getSecond()));
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(ScreenEvent.Sell);
                Pair labels = TextWidth.sellLabels(this.request.data.asset);
                this.sender.invoke(this.request.data.asset.id, null, ((String)labels.getFirst()), ((String)labels.getSecond()));
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(ScreenEvent.Buy);
                Pair labels = TextWidth.buyLabels(this.request.data.asset);
                this.sender.invoke(null, this.request.data.asset.id, ((String)labels.getFirst()), ((String)labels.getSecond()));
                return Unit.INSTANCE;
            }
        }

        this.callback.invoke(ScreenEvent.Sell);
        Pair labels = TextWidth.sellLabels(this.request.data.asset);
        this.sender.invoke(this.request.data.asset.id, null, ((String)labels.getFirst()), ((String)labels.getSecond()));
        return Unit.INSTANCE;
    }
}
