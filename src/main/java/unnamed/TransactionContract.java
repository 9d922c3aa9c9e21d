package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class TransactionContract extends GeneratedMessageLite {
    public static final int CONTRACTNAME_FIELD_NUMBER = 4;
    private static final TransactionContract DEFAULT_INSTANCE;
    public static final int PARAMETER_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PERMISSION_ID_FIELD_NUMBER = 5;
    public static final int PROVIDER_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private AnyMessage parameter_;
    private int permissionId_;
    private int type_;
    private ByteString provider_ = ByteString.EMPTY;
    private ByteString contractName_;

    static {
        final TransactionContract defaultInstance = new TransactionContract();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TransactionContract.class, defaultInstance);
    }

    public TransactionContract() {
        ByteString byteString = ByteString.EMPTY;
        this.contractName_ = byteString;
    }

    public final ContractType getContractType() {
        ContractType contractType = null;
        switch (this.type_) {
            case 0: {
                contractType = ContractType.AccountCreateContract;
                break;
            }
            case 1: {
                contractType = ContractType.TransferContract;
                break;
            }
            case 2: {
                contractType = ContractType.TransferAssetContract;
                break;
            }
            case 3: {
                contractType = ContractType.VoteAssetContract;
                break;
            }
            case 4: {
                contractType = ContractType.VoteWitnessContract;
                break;
            }
            case 5: {
                contractType = ContractType.WitnessCreateContract;
                break;
            }
            case 6: {
                contractType = ContractType.AssetIssueContract;
                break;
            }
            case 48: {
                contractType = ContractType.ClearABIContract;
                break;
            }
            case 49: {
                contractType = ContractType.UpdateBrokerageContract;
                break;
            }
            case 56: {
                contractType = ContractType.WithdrawExpireUnfreezeContract;
                break;
            }
            case 55: {
                contractType = ContractType.UnfreezeBalanceV2Contract;
                break;
            }
            case 54: {
                contractType = ContractType.FreezeBalanceV2Contract;
                break;
            }
            case 53: {
                contractType = ContractType.MarketCancelOrderContract;
                break;
            }
            case 52: {
                contractType = ContractType.MarketSellAssetContract;
                break;
            }
            case 51: {
                contractType = ContractType.ShieldedTransferContract;
                break;
            }
            case 20: {
                contractType = ContractType.CustomContract;
                break;
            }
            case 19: {
                contractType = ContractType.SetAccountIdContract;
                break;
            }
            case 18: {
                contractType = ContractType.ProposalDeleteContract;
                break;
            }
            case 17: {
                contractType = ContractType.ProposalApproveContract;
                break;
            }
            case 16: {
                contractType = ContractType.ProposalCreateContract;
                break;
            }
            case 15: {
                contractType = ContractType.UpdateAssetContract;
                break;
            }
            case 14: {
                contractType = ContractType.UnfreezeAssetContract;
                break;
            }
            case 13: {
                contractType = ContractType.WithdrawBalanceContract;
                break;
            }
            case 12: {
                contractType = ContractType.UnfreezeBalanceContract;
                break;
            }
            case 11: {
                contractType = ContractType.FreezeBalanceContract;
                break;
            }
            case 10: {
                contractType = ContractType.AccountUpdateContract;
                break;
            }
            case 9: {
                contractType = ContractType.ParticipateAssetIssueContract;
                break;
            }
            case 8: {
                contractType = ContractType.WitnessUpdateContract;
                break;
            }
            case 45: {
                contractType = ContractType.UpdateEnergyLimitContract;
                break;
            }
            case 44: {
                contractType = ContractType.ExchangeTransactionContract;
                break;
            }
            case 43: {
                contractType = ContractType.ExchangeWithdrawContract;
                break;
            }
            case 42: {
                contractType = ContractType.ExchangeInjectContract;
                break;
            }
            case 59: {
                contractType = ContractType.CancelAllUnfreezeV2Contract;
                break;
            }
            case 41: {
                contractType = ContractType.ExchangeCreateContract;
                break;
            }
            case 58: {
                contractType = ContractType.UnDelegateResourceContract;
                break;
            }
            case 46: {
                contractType = ContractType.AccountPermissionUpdateContract;
                break;
            }
            case 57: {
                contractType = ContractType.DelegateResourceContract;
                break;
            }
            case 33: {
                contractType = ContractType.UpdateSettingContract;
                break;
            }
            case 32: {
                contractType = ContractType.GetContract;
                break;
            }
            case 31: {
                contractType = ContractType.TriggerSmartContract;
                break;
            }
            case 30: {
                contractType = ContractType.CreateSmartContract;
                break;
            }
        }
        if (contractType == null) {
            contractType = ContractType.UNRECOGNIZED;
        }
        return contractType;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                ProtoErrors.unsupported();
                return null;
            }
            case 6: {
                final Parser parser = TransactionContract.PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (TransactionContract.class) {
                        created = TransactionContract.PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser(TransactionContract.DEFAULT_INSTANCE);
                            TransactionContract.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 5: {
                return TransactionContract.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProxyBuilder(TransactionContract.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TransactionContract();
            }
            case 2: {
                final Object[] fields = { "bitField0_", "type_", "parameter_", "provider_", "contractName_", "permissionId_" };
                return newMessageInfo(TransactionContract.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000\u0003\n\u0004\n\u0005\u0004", fields);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final ByteString getContractName() {
        return this.contractName_;
    }

    public final AnyMessage getParameter() {
        final AnyMessage parameter = this.parameter_;
        if (parameter == null) {
            return AnyMessage.getDefaultInstance();
        }
        return parameter;
    }

    public final int getPermissionId() {
        return this.permissionId_;
    }

    public final ByteString getProvider() {
        return this.provider_;
    }
}
