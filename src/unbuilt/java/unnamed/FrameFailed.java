/*
 * Wraps the exception behind a failed frame as a value whose equality and hash come from that
 * exception.
 */
package unnamed;

public final class FrameFailed implements ValueHolder3 {
    public final Exception cause;

    public FrameFailed(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // cause is dereferenced directly, so it must not be null for equals or hashCode to
            // work.
            return (obj instanceof FrameFailed) && cause.equals(((FrameFailed) obj).cause);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        return "FrameFailed(cause=" + cause + ")";
    }
}
