package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class TransferContract extends GeneratedMessageLite {

    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int OWNER_ADDRESS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TO_ADDRESS_FIELD_NUMBER = 2;
    private long amount_;
    private static final TransferContract DEFAULT_INSTANCE = new TransferContract();
    private ByteString ownerAddress_ = ByteString.EMPTY;
    private ByteString toAddress_ = ownerAddress_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TransferContract.class, DEFAULT_INSTANCE);
    }

    public static TransferContract parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        TransferContract transferContract = DEFAULT_INSTANCE;
        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
        CodedInputStream input = bytes.newCodedInput();
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(transferContract, input, extensionRegistry);
        input.checkLastTagWas(0);
        return (TransferContract) message;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0002", new Object[]{"ownerAddress_", "toAddress_", "amount_"});
            case 3:
                return new TransferContract();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TransferContract.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final long getAmount() {
        return this.amount_;
    }

    public final ByteString getOwnerAddress() {
        return this.ownerAddress_;
    }

    public final ByteString getToAddress() {
        return this.toAddress_;
    }
}
