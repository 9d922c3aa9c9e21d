/*
 * Immutable carrier for one Throwable; the constructor accepts null without checking.
 */
package unnamed;

public final class FailureHolder {

    public final Throwable cause;

    public FailureHolder(Throwable cause) {
        this.cause = cause;
    }
}
