/*
 * Resumption state for a suspending FileRepository.load call: each resume stores the incoming
 * result, sets the sign bit of resultState and calls load again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public byte[] payload;
    public final FileRepository owner;
    public String name;
    public int resultState;

    public DataContinuation(FileRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
