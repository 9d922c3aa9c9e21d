/*
 * Handles the outcome of a pending request for a ConnectionManager. A received ProtocolCommand2 is
 * reported to the callback as either a refresh or an ErrorException2. A failure is handed to the
 * manager's executor as a ConnectionTask.
 */
package unnamed;

public final class SwapResponseHandler implements ValueConsumer, FailureCallback {

    public final ConnectionManager owner;
    public final PendingRequest request;
    public final ResponseCallback callback;

    public SwapResponseHandler(ConnectionManager owner, PendingRequest request, ResponseCallback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ConnectionManager conn = this.owner;
        conn.executor.submit(new ConnectionTask(conn, this.request, this.callback, throwable, (byte) 3));
    }

    @Override
    public void accept(Object object) {
        ProtocolCommand2 command = (ProtocolCommand2) object;
        // The request is finished before the callback runs, whatever the error code. Only code 0
        // counts as success.
        this.owner.finish(this.request);
        if (command.getError().getCode() == 0) {
            this.callback.onResult(null, command.getRefresh());
        } else {
            this.callback.onResult(
                    new ErrorException2(
                            command.getError().getDetail(),
                            command.getError().getCode(),
                            command.getError().isRetryable()
                    ),
                    null
            );
        }
    }
}
