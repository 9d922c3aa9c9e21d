package unnamed;

/**
 * Base of the errors a request step hands back instead of throwing (NamedError, WrappedMessageException,
 * WrappedException2, ThrowableWrapper ...): a message and a cause, nothing more.
 */
public abstract class ChainedException extends Exception {
    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The form a Kotlin sealed class's constructor takes from its subclasses; the int is not used. */
    public ChainedException(String message, Throwable cause, int unused) {
        this(message, cause);
    }
}
