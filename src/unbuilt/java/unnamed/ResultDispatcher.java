package unnamed;

public final class ResultDispatcher implements Dispatchable {
    public final ListenerTarget callback;
    public final Outcome result;

    public ResultDispatcher(ListenerTarget listenerTarget, Outcome outcome) {
        this.callback = listenerTarget;
        this.result = outcome;
    }

    @Override
    public final void dispatch() {
        Outcome outcome = this.result;
        // Only Success and Failure are handled; any other Outcome, null included, goes to
        // Unreachable.fail.
        boolean z = outcome instanceof Success;
        ListenerTarget listenerTarget = this.callback;
        if (z) {
            listenerTarget.onSuccess(((Success) outcome).value);
        } else if (outcome instanceof Failure) {
            listenerTarget.onError(((Failure) outcome).error);
        } else {
            Unreachable.fail();
        }
    }
}
