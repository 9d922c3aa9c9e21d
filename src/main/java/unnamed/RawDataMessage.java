package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;

public final class RawDataMessage extends GeneratedMessageLite {

    public static final int RAW_DATA_FIELD_NUMBER = 1;
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    public static final int RET_FIELD_NUMBER = 5;
    private TransactionRaw rawData_;
    private Internal.ProtobufList signature_;
    private Internal.ProtobufList ret_;
    private static final RawDataMessage DEFAULT_INSTANCE = new RawDataMessage();
    private static volatile Parser PARSER;
    private int bitField0_;

    public RawDataMessage() {
        this.ret_ = emptyProtobufList();
        this.signature_ = emptyProtobufList();
    }

    public static WrappedRequest newBuilder() {
        WrappedRequest builder = (WrappedRequest)DEFAULT_INSTANCE.newBuilderForType();
        return builder;
    }

    public final void setRawData(TransactionRaw value) {
        value.getClass();
        this.rawData_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return (Object)null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "rawData_", "signature_", "ret_", TransactionReceipt.class};
                String info = "\u0000\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u001c\u0005\u001b";
                Object messageInfo = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                return messageInfo;
            case 3:
                RawDataMessage message = new RawDataMessage();
                return (Object)message;
            case 4:
                WrappedRequest builder = new WrappedRequest(DEFAULT_INSTANCE);
                return (Object)builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(RawDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return (Object)parser;

            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final void addSignature(ByteString value) {
        value.getClass();
        Internal.ProtobufList signatures = this.signature_;
        if (!signatures.isModifiable()) {
            signatures = signatures.mutableCopyWithCapacity(signatures.size() * 2);
            this.signature_ = signatures;
        }

        signatures.add(value);
    }

    public final TransactionRaw getRawData() {
        TransactionRaw rawData = this.rawData_;
        return rawData == null ? TransactionRaw.getDefaultInstance() : rawData;
    }

    public final int getSignatureCount() {
        return this.signature_.size();
    }

    public final Internal.ProtobufList getSignatureList() {
        return this.signature_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RawDataMessage.class, DEFAULT_INSTANCE);
    }
}
