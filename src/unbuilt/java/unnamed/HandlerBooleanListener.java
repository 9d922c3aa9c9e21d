/*
 * Forwards each boolean to the host's Handler as a message with what 1 and the boxed boolean as
 * obj.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBooleanListener implements BooleanCallback {
    public final MessageHost host;

    public HandlerBooleanListener(MessageHost host) {
        this.host = host;
    }

    @Override
    public final void accept(boolean value) {
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, value));
    }
}
