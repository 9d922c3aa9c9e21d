/*
 * Routes each UI event collected from a flow to one action chosen by the event's runtime type.
 * Text events and link data go to the two Function1 callbacks, and a close event calls the
 * Function0. Two other event types show a message through the host that CoinUtils.getHost finds
 * for the stored context. Every handled branch returns Unit.INSTANCE as the emit result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector2 implements FlowCollector {
    public final Function1 onMessage;
    public final Function1 onOpenLink;
    public final Function0 onClose;
    public final Context context;
    public final String message;
    public final int duration;
    public final String successMessage;
    public final int iconRes;

    /**
     * Arguments are stored in this order: the three callbacks, the context, the plain message, a
     * duration that both messages use, the success message and an icon resource.
     */
    public EventCollector2(Function1 function1, Function1 function11, Function0 function0, Context context, String str, int i, String str2, int i2) {
        this.onMessage = function1;
        this.onOpenLink = function11;
        this.onClose = function0;
        this.context = context;
        this.message = str;
        this.duration = i;
        this.successMessage = str2;
        this.iconRes = i2;
    }

    /**
     * Each event type maps to exactly one callback or message. A null or unrecognised event goes
     * to Unreachable.fail.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        if (obj != null) {
            if (obj instanceof UiEventSubtypeB) {
                // Only the text field of the event is passed on, not the event itself.
                this.onMessage.invoke(((UiEventSubtypeB) obj).text);
                return Unit.INSTANCE;
            }
            if (obj instanceof OpenMoonPayData) {
                // Only the data field is handed to onOpenLink.
                this.onOpenLink.invoke(((OpenMoonPayData) obj).data);
                return Unit.INSTANCE;
            }
            if (obj instanceof UiEventSubtypeC) {
                this.onClose.invoke();
                return Unit.INSTANCE;
            }
            if (obj instanceof UiEventSubtypeA) {
                Context context = this.context;
                // The host is looked up again on each event, so it reflects the context at the
                // time the event arrives.
                FragmentResultHandler version = CoinUtils.getHost(context);
                // Without a host from CoinUtils.getHost the message is silently dropped.
                if (version != null) {
                    // The plain message passes false and zeros where the success call passes icon
                    // values.
                    FragmentResultHandler.show(version, this.message, false, this.duration, 0L, 0, 0, null, 120);
                }
                return Unit.INSTANCE;
            }
            if (obj instanceof UiEventSingleton) {
                Context context2 = this.context;
                FragmentResultHandler version2 = CoinUtils.getHost(context2);
                // The success message carries extra icon resources. It is also skipped when no
                // host is found.
                if (version2 != null) {
                    FragmentResultHandler.show(version2, this.successMessage, false, this.duration, 0L, 2131231147, this.iconRes, null, 72);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        Unreachable.fail();
        return null;
    }
}
