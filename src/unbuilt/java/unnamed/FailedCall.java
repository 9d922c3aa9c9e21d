/*
 * A Call that stands for an attempt that has already failed: retry, request and cancel all throw
 * IllegalStateException, and both failure accessors return the one ConnectResult built in the
 * constructor.
 */
package unnamed;

public final class FailedCall implements Call {
    public final ConnectResult result;

    public FailedCall(Throwable throwable) {
        // The throwable is wrapped once, and the result names this call as its source.
        result = new ConnectResult(this, null, throwable, 2);
    }

    @Override
    public final Call retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Executor2 request() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectResult failure() {
        return this.result;
    }

    @Override
    public final ConnectResult failureState() {
        return this.result;
    }
}
