/*
 * Checked exception that carries a UiErrorType code along with its message.
 */
package unnamed;

public final class CodedException2 extends Exception {
    public final UiErrorType code;

    public CodedException2(UiErrorType code, String message) {
        super(message);
        this.code = code;
    }
}
