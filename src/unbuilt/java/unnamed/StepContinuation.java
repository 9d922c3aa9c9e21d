package unnamed;

public final class StepContinuation extends Continuation2 {
    public TaskHandle handle;
    public Object result;
    public int label;
    public final StepMachine machine;

    public StepContinuation(StepMachine stepMachine, Continuation2 continuation) {
        super(continuation);
        this.machine = stepMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters advance with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.machine.advance(this);
    }
}
