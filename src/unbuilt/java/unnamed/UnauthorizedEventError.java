/*
 * Authorization error for an event not permitted on the given chain, with one shared instance
 * holding the fixed message.
 */
package unnamed;

public final class UnauthorizedEventError extends AuthorizationError {

    public static final UnauthorizedEventError INSTANCE = new UnauthorizedEventError("Unauthorized event is not authorized for given chain");

    public UnauthorizedEventError(String str) {
        super(str);
    }
}
