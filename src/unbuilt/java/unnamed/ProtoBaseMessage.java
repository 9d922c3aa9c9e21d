package unnamed;

public final class ProtoBaseMessage extends Holder5 implements Checkable {
    private static final ProtoBaseMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_;
    private SettingsMessage settings_;
    private ProtoMessage8 stats_;
    private ProtoLiteMessage options_;
    private int count_;
    private byte memoizedIsInitialized = 2;
    private int hash = 17;
    private ProtoList defaultKey_;
    private ProtoList otherKey_;

    static {
        ProtoBaseMessage protobase = new ProtoBaseMessage();
        DEFAULT_INSTANCE = protobase;
        Holder5.registerDefaultInstance(ProtoBaseMessage.class, protobase);
    }

    // Index 1 (and anything unknown) stores whether the message was initialized.
    @Override
    public final Object dispatch(int number, Holder5 argument) {
        switch (number - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", FieldVerifier.INSTANCE, "", SubMessage.class, "", "", "", "", "", ListItemMessage.class, ""};
                return new MessageInfoData(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoBaseMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 14);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public ProtoBaseMessage() {
        ProtoList emptyList = ProtoListImpl.EMPTY;
        this.defaultKey_ = emptyList;
        this.otherKey_ = emptyList;
    }
}
