/*
 * Exception carrying a message and cause, passing flag 0 to ChainedException.
 */
package unnamed;

public final class WrappedException2 extends ChainedException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause, 0x0);
    }
}
