package unnamed;

public final class StateFlowCollectContinuation3 extends ContinuationFrame {
    public Object result;
    public int label;
    public final SourceFlowB flow;

    public StateFlowCollectContinuation3(SourceFlowB sourceFlowB, ContinuationHandle continuation) {
        super(continuation);
        this.flow = sourceFlowB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
