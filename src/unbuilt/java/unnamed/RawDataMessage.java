package unnamed;

public final class RawDataMessage extends GeneratedMessage3 {

    public static final int RAW_DATA_FIELD_NUMBER = 1;
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    public static final int RET_FIELD_NUMBER = 5;
    private TransactionRaw rawData_;
    private ProtoList signature_;
    private ProtoList ret_;
    private static final RawDataMessage DEFAULT_INSTANCE = new RawDataMessage();
    private static volatile MessageParser PARSER;
    private int bitField0_;

    public RawDataMessage() {
        this.ret_ = EmptyList.EMPTY;
        this.signature_ = EmptyList.EMPTY;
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
    public final Object dynamicMethod(int method) {
        switch (ComposeErrors.getMethodCode(method)) {
            case 0:
                return (byte)1;
            case 1:
                return (Object)null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "rawData_", "signature_", "", TransactionReceipt.class};
                String info = "";
                MessageInfo2 messageInfo = new MessageInfo2(DEFAULT_INSTANCE, info, objects);
                return (Object)messageInfo;
            case 3:
                RawDataMessage message = new RawDataMessage();
                return (Object)message;
            case 4:
                WrappedRequest builder = new WrappedRequest(DEFAULT_INSTANCE);
                return (Object)builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(RawDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return (Object)parser;

            default:
                MethodDispatch.unreachable();
                return null;
        }
    }

    public final void addSignature(ByteChunk value) {
        value.getClass();
        ProtoList signatures = this.signature_;
        if (!((MutableListBase) signatures).isMutable) {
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

    public final ProtoList getSignatureList() {
        return this.signature_;
    }

    static {
        GeneratedMessage3.registerDefaultInstance(RawDataMessage.class, DEFAULT_INSTANCE);
    }
}
