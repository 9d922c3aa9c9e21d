/*
 * Pairs each Tron contract type with its protocol number for protobuf-lite's EnumLite. The numbers
 * skip 7, 21-29, 34-40, 47 and 50, so from WitnessUpdateContract on, a constant's ordinal and its
 * number differ.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * The Tron protocol's Transaction.Contract.ContractType, with the constants TransactionContract reads.
 */
public enum ContractType implements Internal.EnumLite {
    AccountCreateContract(0),
    TransferContract(1),
    TransferAssetContract(2),
    VoteAssetContract(3),
    VoteWitnessContract(4),
    WitnessCreateContract(5),
    AssetIssueContract(6),
    /**
     * Ordinal 7 but number 8. From here on, ordinal() must not stand in for getNumber().
     */
    WitnessUpdateContract(8),
    ParticipateAssetIssueContract(9),
    AccountUpdateContract(10),
    FreezeBalanceContract(11),
    UnfreezeBalanceContract(12),
    WithdrawBalanceContract(13),
    UnfreezeAssetContract(14),
    UpdateAssetContract(15),
    ProposalCreateContract(16),
    ProposalApproveContract(17),
    ProposalDeleteContract(18),
    SetAccountIdContract(19),
    CustomContract(20),
    CreateSmartContract(30),
    TriggerSmartContract(31),
    GetContract(32),
    UpdateSettingContract(33),
    ExchangeCreateContract(41),
    ExchangeInjectContract(42),
    ExchangeWithdrawContract(43),
    ExchangeTransactionContract(44),
    UpdateEnergyLimitContract(45),
    AccountPermissionUpdateContract(46),
    ClearABIContract(48),
    UpdateBrokerageContract(49),
    ShieldedTransferContract(51),
    MarketSellAssetContract(52),
    MarketCancelOrderContract(53),
    FreezeBalanceV2Contract(54),
    UnfreezeBalanceV2Contract(55),
    WithdrawExpireUnfreezeContract(56),
    DelegateResourceContract(57),
    UnDelegateResourceContract(58),
    CancelAllUnfreezeV2Contract(59),
    /**
     * Holds -1 for numbers not in this list. getNumber refuses it instead of returning -1.
     */
    UNRECOGNIZED(-1);

    private final int value;

    ContractType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throws, so a value read from an unknown number cannot be turned back into a number
        // through this method.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
