/*
 * Two fixed arrays of history operation kinds: a broad list of sixteen and a restricted list of
 * seven.
 */
package unnamed;

public abstract class OperationTypes {
    public static final HistoryDirection[] allTypes;
    public static final HistoryDirection[] restrictedTypes;

    static {
        allTypes = new HistoryDirection[]{HistoryDirection.Send, HistoryDirection.CallContract, HistoryDirection.NftSend, HistoryDirection.Swap, HistoryDirection.DeployContract, HistoryDirection.DepositStake, HistoryDirection.JettonMint, HistoryDirection.AuctionBid, HistoryDirection.WithdrawStakeRequest, HistoryDirection.WithdrawStake, HistoryDirection.DomainRenewal, HistoryDirection.NftPurchase, HistoryDirection.JettonBurn, HistoryDirection.UnSubscribe, HistoryDirection.Subscribe, HistoryDirection.Purchase};
        // DomainRenewal, DeployContract and UnSubscribe appear in both arrays. AddExtension,
        // RemoveExtension and the two signature kinds appear only here.
        restrictedTypes = new HistoryDirection[]{HistoryDirection.DomainRenewal, HistoryDirection.DeployContract, HistoryDirection.AddExtension, HistoryDirection.RemoveExtension, HistoryDirection.SetSignatureAllowed, HistoryDirection.SetSignatureNotAllowed, HistoryDirection.UnSubscribe};
    }


}
