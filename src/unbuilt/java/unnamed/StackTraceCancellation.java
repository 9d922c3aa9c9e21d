/*
 * Cancellation exception whose fillInStackTrace never captures frames. It installs a shared empty
 * trace chosen by a kind byte.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StackTraceCancellation extends CancellationException {

    public final byte kind;

    public StackTraceCancellation(String s, byte b) {
        // Set before super so fillInStackTrace sees the kind
        this.kind = b;
        super(s);
    }

    @Override
    public final Throwable fillInStackTrace() {
        byte b;
        b = kind;
        // Kinds 0 and 1 select their own arrays; any other value uses the default array.
        switch(b)
        {
            default:
                setStackTrace(LazyListUtils.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(ComposeUtils2.EMPTY_STACK_TRACE);
                return this;
            case 0:
                setStackTrace(ComposeUtils.EMPTY_STACK_TRACE);
                return this;
        }
    }
}
