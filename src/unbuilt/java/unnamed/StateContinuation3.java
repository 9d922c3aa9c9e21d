/*
 * Suspension frame for StepRunner.execute. Besides the runner, it has public fields that execute
 * can use to keep a step, request, values map and key across suspensions. On resume it sets the
 * sign bit of label and re-enters execute with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class StateContinuation3 extends ContinuationImpl {
    public final StepRunner source;
    public int label;
    public Object result;
    public StepRunner step;
    public MarkerBase request;
    public LinkedHashMap values;
    public String key;

    public StateContinuation3(StepRunner stepRunner, ContinuationImpl continuation) {
        super(continuation);

        this.source = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return this.source.execute(null, this);
    }
}
