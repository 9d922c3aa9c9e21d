/*
 * Keeps a saved string and int across suspensions of TradeSearchUseCase.search. On resume it
 * stores the result, sets the label's sign bit and calls search again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation12 extends ContinuationImpl {
    public String savedText;
    public int savedInt;
    public Object result;
    public int label;
    public final TradeSearchUseCase owner;

    public ProcessContinuation12(TradeSearchUseCase tradeSearchUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tradeSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(this);
    }
}
