/*
 * A Throwable that carries its own message, an int and a flag. getMessage returns the stored
 * message, not the superclass detail.
 */
package unnamed;

public final class ErrorException2 extends Throwable {
    public final int controller;
    public final String message;
    public final boolean flag;

    public ErrorException2(String message, int controller, boolean flag) {
        this.controller = controller;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
