/*
 * Suspension state for LocalStorage.load, keeping one String across suspension. invokeSuspend
 * stores the resumed value, sets the label's sign bit and calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public String savedValue;
    public final LocalStorage this$0;
    public Object result;
    public int label;

    public StringContinuation(LocalStorage localStorage, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = localStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, this);
    }
}
