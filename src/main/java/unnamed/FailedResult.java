/*
 * Immutable result value that wraps a CommandStatus failure and compares by that status's
 * identity.
 */
package unnamed;

public final class FailedResult implements LabelSpec {
    public final CommandStatus failure;

    public FailedResult(final CommandStatus failure) {
        // Calling getClass throws NullPointerException here, so a null failure is rejected before
        // it is stored.
        failure.getClass();
        this.failure = failure;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        final FailedResult failedResult = (FailedResult)other;
        // Reference comparison, so two results are equal only when they hold the same status
        // instance.
        return this.failure == failedResult.failure;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
