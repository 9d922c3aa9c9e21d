/*
 * Holds a ComponentDelegate and a set of lazily built values for one ChartSource: each is a
 * ChartFlowLambda created with the source, this holder, an index and the byte 2, wrapped by
 * LazyKt.lazy so it runs only when first read. Three EncodingOutput objects start with byte 13 and
 * false and are then handed lazies through EncodingOutput.setDelegate instead of being stored as
 * fields.
 */
package unnamed;
import kotlin.LazyKt;

public final class ChartFlowHolder {
    public final ComponentDelegate scope;
    public final qag sortFlow;
    public final qag filterFlow;
    public final EncodingOutput refreshTrigger;
    public final qag itemsFlow;
    public final EncodingOutput loadingTrigger;
    public final EncodingOutput errorTrigger;
    public final qag selectionFlow;
    public final qag progressFlow;
    public final qag statusFlow;
    public final qag actionFlow;
    public final qag dataFlow;
    public final qag headerFlow;
    public final qag footerFlow;
    public final qag dismissFlow;
    public final qag cacheFlow;
    public final qag subtitleFlow;
    public final qag iconFlow;
    public final qag titleFlow;

    public ChartFlowHolder(ChartSource supervisor, ComponentDelegate scope) {
        this.scope = scope;
        // Indices 0 to 17 each appear exactly once across the constructor, and the index is the
        // only argument that differs between the lambdas.
        this.titleFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 2, (byte) 2));
        this.subtitleFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 1, (byte) 2));
        this.iconFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 4, (byte) 2));
        this.refreshTrigger = new EncodingOutput((byte) 13, false);
        this.loadingTrigger = new EncodingOutput((byte) 13, false);
        this.errorTrigger = new EncodingOutput((byte) 13, false);
        this.itemsFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 9, (byte) 2));
        // The error, loading and refresh triggers receive the lambdas with indices 8, 7 and 3;
        // each trigger field is assigned before its setDelegate call, so none is passed while
        // still null.
        EncodingOutput.setDelegate(this.errorTrigger, LazyKt.lazy(new ChartFlowLambda(supervisor, this, 8, (byte) 2)));
        EncodingOutput.setDelegate(this.loadingTrigger, LazyKt.lazy(new ChartFlowLambda(supervisor, this, 7, (byte) 2)));
        this.filterFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 10, (byte) 2));
        this.sortFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 11, (byte) 2));
        this.selectionFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 6, (byte) 2));
        this.headerFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 5, (byte) 2));
        EncodingOutput.setDelegate(this.refreshTrigger, LazyKt.lazy(new ChartFlowLambda(supervisor, this, 3, (byte) 2)));
        this.footerFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 13, (byte) 2));
        this.statusFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 14, (byte) 2));
        this.progressFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 12, (byte) 2));
        this.actionFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 15, (byte) 2));
        this.dismissFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 17, (byte) 2));
        this.cacheFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 16, (byte) 2));
        this.dataFlow = LazyKt.lazy(new ChartFlowLambda(supervisor, this, 0, (byte) 2));
    }
}
