/*
 * Keeps the paused state of a BuyCryptoViewModel.loadProviders call, saving a data holder, two
 * objects, an asset detail and a string across suspension. On resume, it stores the result, sets
 * the top bit of label and calls loadProviders again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation35 extends ContinuationImpl {

    public DataHolder holder;
    public Object savedFirst;
    public Object savedSecond;
    public RampAssetDetail asset;
    public String savedText;
    public Object result;
    public int label;
    public final BuyCryptoViewModel viewModel;

    public SuspendContinuation35(final BuyCryptoViewModel viewModel, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadProviders(null, this);
    }
}
