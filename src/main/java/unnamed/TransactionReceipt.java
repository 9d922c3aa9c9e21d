package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;

public final class TransactionReceipt extends GeneratedMessageLite
{
    private int contractRet_;
    public static final int ASSETISSUEID_FIELD_NUMBER = 14;
    public static final int ORDERID_FIELD_NUMBER = 25;
    public static final int UNFREEZE_AMOUNT_FIELD_NUMBER = 16;
    public static final int RET_FIELD_NUMBER = 2;
    private long withdrawExpireAmount_;
    private long exchangeId_;
    public static final int EXCHANGE_INJECT_ANOTHER_AMOUNT_FIELD_NUMBER = 19;
    private Internal.ProtobufList orderDetails_;
    public static final int EXCHANGE_RECEIVED_AMOUNT_FIELD_NUMBER = 18;
    private long withdrawAmount_;
    public static final int EXCHANGE_ID_FIELD_NUMBER = 21;
    private MapFieldLite cancelUnfreezeV2Amount_;
    private long unfreezeAmount_;
    private static volatile Parser PARSER;
    public static final int WITHDRAW_AMOUNT_FIELD_NUMBER = 15;
    public static final int ORDERDETAILS_FIELD_NUMBER = 26;
    private ByteString orderId_;
    private static final TransactionReceipt DEFAULT_INSTANCE;
    private long shieldedTransactionFee_;
    public static final int CANCEL_UNFREEZEV2_AMOUNT_FIELD_NUMBER = 28;
    private long exchangeReceivedAmount_;
    private long exchangeInjectAnotherAmount_;
    private String assetIssueID_;
    private long fee_;
    private long exchangeWithdrawAnotherAmount_;
    public static final int SHIELDED_TRANSACTION_FEE_FIELD_NUMBER = 22;
    public static final int WITHDRAW_EXPIRE_AMOUNT_FIELD_NUMBER = 27;
    private int ret_;
    public static final int EXCHANGE_WITHDRAW_ANOTHER_AMOUNT_FIELD_NUMBER = 20;
    public static final int FEE_FIELD_NUMBER = 1;
    public static final int CONTRACTRET_FIELD_NUMBER = 3;

    static {
        DEFAULT_INSTANCE = new TransactionReceipt();
        GeneratedMessageLite.registerDefaultInstance(TransactionReceipt.class, TransactionReceipt.DEFAULT_INSTANCE);
    }

    public TransactionReceipt() {
        this.cancelUnfreezeV2Amount_ = MapFieldLite.emptyMapField();
        this.assetIssueID_ = "";
        this.orderId_ = ByteString.EMPTY;
        this.orderDetails_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object objects = null;
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                objects = new Object[] { "fee_", "ret_", "contractRet_", "assetIssueID_", "withdrawAmount_", "unfreezeAmount_", "exchangeReceivedAmount_", "exchangeInjectAnotherAmount_", "exchangeWithdrawAnotherAmount_", "exchangeId_", "shieldedTransactionFee_", "orderId_", "orderDetails_", OrderFillEvent.class, "withdrawExpireAmount_", "cancelUnfreezeV2Amount_", ReceiptInfo.INSTANCE };
                return newMessageInfo(TransactionReceipt.DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u001c\u000f\u0001\u0001\u0000\u0001\u0002\u0002\f\u0003\f\u000e\u0208\u000f\u0002\u0010\u0002\u0012\u0002\u0013\u0002\u0014\u0002\u0015\u0002\u0016\u0002\u0019\n\u001a\u001b\u001b\u0002\u001c2", (Object[]) objects);
            }
            case 3: {
                return new TransactionReceipt();
            }
            case 4: {
                return new ProxyBuilder(TransactionReceipt.DEFAULT_INSTANCE);
            }
            case 5: {
                return TransactionReceipt.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = TransactionReceipt.PARSER;
                if (parser == null) {
                    synchronized (TransactionReceipt.class) {
                        parser = TransactionReceipt.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(TransactionReceipt.DEFAULT_INSTANCE);
                            TransactionReceipt.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                ProtoErrors.throwUnreachable();
                return objects;
            }
        }
    }
}
