/*
 * Abstract base for IllegalStateException subtypes built from a message only.
 */
package unnamed;

public abstract class StateCheckException extends IllegalStateException {
    public StateCheckException(String message) {
        super(message);
    }
}
