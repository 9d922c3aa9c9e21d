/*
 * Cancellation exception whose message depends on type: 1 selects the coroutine-scope message, and
 * any other value selects the rememberCoroutineScope one.
 */
package unnamed;

public final class CompositionLeftException extends StackTraceCancellation {
    public CompositionLeftException(byte type) {
        super(type == 0x1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 0x1);
    }
}
