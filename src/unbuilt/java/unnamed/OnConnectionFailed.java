/*
 * Relay event carrying the throwable behind a connection failure, with equality and hashing based
 * on that throwable.
 */
package unnamed;

public final class OnConnectionFailed extends RelayEvent {
    public final Throwable cause;

    public OnConnectionFailed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OnConnectionFailed) {
                OnConnectionFailed closing = (OnConnectionFailed) object;
                // Uses the cause's equals, so a null cause throws NullPointerException here for
                // distinct objects, and also in hashCode.
                if (this.cause.equals(closing.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConnectionFailed(throwable=" + this.cause + ")";
    }
}
