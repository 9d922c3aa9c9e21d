/*
 * Checked exception that always carries the message "unauthorized" and no cause.
 */
package unnamed;

public final class UnauthorizedException extends Exception {
    public UnauthorizedException() {
        super("unauthorized");
    }
}
