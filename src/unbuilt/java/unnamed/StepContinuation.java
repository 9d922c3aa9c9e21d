/*
 * Holds the state that StepMachine.advance keeps across suspensions (handle, resumed result,
 * label) and sends each resume back into advance with this same object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public TaskHandle handle;
    public Object result;
    public int label;
    /**
     * Fixed at construction, so every resume re-enters the same machine.
     */
    public final StepMachine machine;

    public StepContinuation(StepMachine stepMachine, Continuation continuation) {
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
