/*
 * An unchecked Error that carries only a message.
 */
package unnamed;

public final class ResolveError extends java.lang.Error {
    public ResolveError(String message) {
        super(message);
    }
}
