/*
 * A no-argument callback that passes text to a two-argument callback, always with
 * ActionSource.InsufficientFunds as the source, and returns Unit. The constructor used sets kind.
 * The (callback, text) form sets kind 0 and always forwards, even when text is null. The (text,
 * callback) form sets kind 1 and forwards only when text is not null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InsufficientFundsCallback implements Function0 {

    public final byte kind;
    public final String text;
    public final Function2 callback;

    public InsufficientFundsCallback(String text, Function2 callback) {
        kind = 1;
        this.text = text;
        this.callback = callback;
    }

    public InsufficientFundsCallback(Function2 callback, String text) {
        kind = 0;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                this.callback.invoke(this.text, ActionSource.InsufficientFunds);
                return Unit.INSTANCE;
            // Only kind 1 reaches this branch, so a null text here means the callback is not
            // invoked at all.
            default:
                if (this.text != null) {
                    this.callback.invoke(this.text, ActionSource.InsufficientFunds);
                }
                return Unit.INSTANCE;
        }
    }
}
