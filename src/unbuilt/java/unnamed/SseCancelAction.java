/*
 * Close action for a server-sent-event stream: it logs the URL, marks the client cancelled and
 * cancels the event source the client holds, if there is one. Kind 0 serves the plain stream and
 * any other kind the POST stream; the two differ only in log text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SseCancelAction implements Function0 {
    public final EventStreamClient handle;
    public final byte kind;
    public final String url;
    public SseCancelAction(String str, EventStreamClient eventStreamClient, byte b) {
        this.kind = b;
        this.url = str;
        this.handle = eventStreamClient;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        String str = this.url;
        EventStreamClient eventStreamClient = this.handle;
        switch (b) {
            case 0:
                AppLogger.INSTANCE.debug(StringConcat.concat("SSE awaitClose triggered, url=", str));
                try {
                    // The flag is set before the lookup, so it stays set even if the cast or
                    // cancel fails.
                    eventStreamClient.cancelled = true;
                    EventListener3 eventSource = (EventListener3) eventStreamClient.queue;
                    if (eventSource != null) {
                        eventSource.cancel();
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.logErrorWithArgs(e, "Error canceling SSE");
                }
                return Unit.INSTANCE;
            default:
                AppLogger.INSTANCE.debug("SSE POST awaitClose triggered, url=".concat(str));
                try {
                    eventStreamClient.cancelled = true;
                    EventListener3 postEventSource = (EventListener3) eventStreamClient.queue;
                    if (postEventSource != null) {
                        postEventSource.cancel();
                    }
                } catch (Exception e2) {
                    AppLogger.INSTANCE.logErrorWithArgs(e2, "Error canceling SSE POST");
                }
                return Unit.INSTANCE;
        }
    }
}
