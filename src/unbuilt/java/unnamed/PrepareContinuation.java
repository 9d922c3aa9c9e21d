/*
 * Holds every local that WalletViewModel4.prepareTransaction must keep across suspension points:
 * entries, accounts, fee and balance data, chain stores, the request, the amount, the recipient
 * and numeric or boolean counters. When the coroutine resumes, invokeSuspend records the result
 * and re-enters prepareTransaction with this object, which gives the method back its saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class PrepareContinuation extends ContinuationImpl {
    public WalletEntry otherEntry;
    public FeeEstimate feeEstimate;
    public BalanceInfo balanceInfo;
    public ChainStore chainStore;
    public AccountState accountState;
    public WalletEntry entry;
    public AccountRef account;
    public AccountRef otherAccount;
    public boolean savedFlag;
    public TransferRequest request;
    public boolean savedFlag2;
    public int savedInt;
    public int savedInt2;
    public AmountValue amount;
    public ChainStore otherChainStore;
    public int savedInt3;
    public List items;
    public Object result;
    public AssetType asset;
    public RecipientInfo recipient;
    public int label;
    public final WalletViewModel4 viewModel;

    public PrepareContinuation(WalletViewModel4 walletViewModel4, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = walletViewModel4;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resumption, so prepareTransaction continues
        // from the saved label and fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are not read on resumption; the saved fields supply the
        // values.
        return this.viewModel.prepareTransaction(null, false, false, this);
    }
}
