/*
 * Bridges the result of one ConnectionManager request to its SessionCallback. On success it marks
 * the request finished, then reports either an ErrorException2 built from the command's error or
 * the command's sub-refresh value. On failure it submits a ConnectionTask carrying the throwable
 * to the manager's executor.
 */
package unnamed;

public final class CallbackForwarder implements ValueConsumer, FailureCallback {

    public final ConnectionManager this$0;

    public final CallRequest request;
    public final SessionCallback callback;

    public CallbackForwarder(ConnectionManager connectionManager, CallRequest reqx,
                             SessionCallback callback) {
        this.this$0 = connectionManager;
        this.request = reqx;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable t) {
        this.this$0.executor.submit(new ConnectionTask(this.this$0, this.request, this.callback, t, (byte) 2));
    }

    @Override
    public void accept(Object obj) {
        ProtocolCommand2 command = (ProtocolCommand2)obj;
        // The request is finished before the callback runs, whether the command carries an error
        // or not.
        this.this$0.finish(this.request);
        int code = command.getError().getCode();
        // A nonzero error code counts as a failure, and zero as success.
        if (code != 0) {
            int errorCode = command.getError().getCode();
            String message = command.getError().getMessage();
            boolean flag = command.getError().getFlag();
            this.callback.onResult(new ErrorException2(message, errorCode, flag), null);
            return;
        }
        this.callback.onResult(null, command.getSubRefresh());
    }

}
