/*
 * Wraps a MessageListener with an atomic closed flag that is checked before each delivery.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards messages to a delegate until it is closed.
 */
public final class GuardedListener implements MessageListener {
    public final MessageListener delegate;

    public final AtomicBoolean closed = new AtomicBoolean(false);

    public GuardedListener(final MessageListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMessage(final ListenerMessage message) {
        // The check and the forward are separate steps, so a message that passed the check just
        // before close can still reach the delegate.
        if (!closed.get()) {
            delegate.onMessage(message);
        }
    }

    public final void close() {
        closed.set(true);
    }
}
