/*
 * Final exception type that passes its message straight to BaseNamedException.
 */
package unnamed;

public final class NamedException extends BaseNamedException {
    public NamedException(String message) {
        super(message);
    }
}
