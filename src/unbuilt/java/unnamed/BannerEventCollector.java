/*
 * A flow collector that reacts to banner events. A P2P URL event passes the event's own url to the
 * onAction callback. A browser event opens this collector's url, with its flags, through the host
 * found for the stored context.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class BannerEventCollector implements FlowCollector {
    public final Function1 onAction;
    public final Context context;
    public final String url;
    public final int flags;

    public BannerEventCollector(Function1 onAction, Context context, String url, int flags) {
        this.onAction = onAction;
        this.context = context;
        this.url = url;
        this.flags = flags;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        BannerEvent events = (BannerEvent)object;
        // A null event, or any event of another type, reaches Unreachable.fail, so only these two
        // kinds are handled.
        if (events != null) {
            if (events instanceof OpenP2PUrl) {
                String url = ((OpenP2PUrl) events).url;
                onAction.invoke(url);
                return Unit.INSTANCE;
            }
            if (events instanceof OpenBrowserEvent) {
                FragmentResultHandler opener = CoinUtils.getHost(context);
                // When no host is found for the context, the browser event is dropped without an
                // error.
                if (opener == null) {
                    return Unit.INSTANCE;
                }
                // Only url and flags come from this collector; the other arguments are the same on
                // every call.
                FragmentResultHandler.show(
                        opener, url, false, this.flags, 0L, 0, 0, null, 120);
                return Unit.INSTANCE;
            }
        }
        Unreachable.fail();
        return null;
    }
}
