package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Tron Transaction.raw (the signed part of a transaction), with the fields its callers read; the field
 * numbers are the Tron protocol's.
 */
public final class TransactionRaw extends GeneratedMessageLite {
    public static final int REF_BLOCK_BYTES_FIELD_NUMBER = 1;
    public static final int REF_BLOCK_HASH_FIELD_NUMBER = 4;
    public static final int EXPIRATION_FIELD_NUMBER = 8;
    public static final int AUTHS_FIELD_NUMBER = 9;
    public static final int DATA_FIELD_NUMBER = 10;
    public static final int CONTRACT_FIELD_NUMBER = 11;
    public static final int SCRIPTS_FIELD_NUMBER = 12;
    public static final int TIMESTAMP_FIELD_NUMBER = 14;
    public static final int FEE_LIMIT_FIELD_NUMBER = 18;
    private static final TransactionRaw DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ByteString refBlockBytes_ = ByteString.EMPTY;
    private ByteString refBlockHash_ = ByteString.EMPTY;
    private long expiration_;
    private Internal.ProtobufList auths_ = emptyProtobufList();
    private ByteString data_ = ByteString.EMPTY;
    private Internal.ProtobufList contract_ = emptyProtobufList();
    private ByteString scripts_ = ByteString.EMPTY;
    private long timestamp_;
    private long feeLimit_;

    static {
        TransactionRaw defaultInstance = new TransactionRaw();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TransactionRaw.class, defaultInstance);
    }

    public static TransactionRaw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransactionRaw parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"refBlockBytes_", "refBlockHash_", "expiration_", "auths_", AccountPermission.class, "data_", "contract_", TransactionContract.class, "scripts_", "timestamp_", "feeLimit_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\u0012\t\u0000\u0002\u0000\u0001\n\u0004\n\b\u0002\t\u001b\n\n\u000b\u001b\f\n\u000e\u0002\u0012\u0002", objects);
            case 3:
                return new TransactionRaw();
            case 4:
                return new WalkAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionRaw.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final ByteString getRefBlockBytes() {
        return this.refBlockBytes_;
    }

    public final ByteString getRefBlockHash() {
        return this.refBlockHash_;
    }

    public final long getExpiration() {
        return this.expiration_;
    }

    public final void setExpiration(long value) {
        this.expiration_ = value;
    }

    public final int getAuthsCount() {
        return this.auths_.size();
    }

    public final ByteString getData() {
        return this.data_;
    }

    public final List getContractList() {
        return this.contract_;
    }

    public final int getContractCount() {
        return this.contract_.size();
    }

    public final ByteString getScripts() {
        return this.scripts_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final long getFeeLimit() {
        return this.feeLimit_;
    }
}
