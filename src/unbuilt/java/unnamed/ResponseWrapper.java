/*
 * A subclass of ntn that also implements wxn and passes the message straight to the parent
 * constructor.
 */
package unnamed;

public final class ResponseWrapper extends ntn implements wxn
{
    public ResponseWrapper(final fun message) {
        super(message);
    }
}
