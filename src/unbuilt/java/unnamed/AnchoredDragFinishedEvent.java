/*
 * Cancellation signal for a finished anchored drag, carrying a fixed message.
 */
package unnamed;

public final class AnchoredDragFinishedEvent extends StackTraceCancellation {
    public AnchoredDragFinishedEvent() {
        super("Anchored drag finished", (byte) 0);
    }
}
