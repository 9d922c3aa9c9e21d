/*
 * Protobuf lite message with a kind, a count, settings, stats and options fields and two repeated
 * fields. One default instance is created and registered when the class loads. dynamicMethod
 * answers the library's requests for the message info schema, new instances, builders and the
 * default instance.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoBaseMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoBaseMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_;
    private SettingsMessage settings_;
    private ProtoMessage8 stats_;
    private GeneratedMessageLite options_;
    private int count_;
    /**
     * 2 means not yet computed; the default branch of dynamicMethod overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int hash = 17;
    private Internal.ProtobufList defaultKey_;
    private Internal.ProtobufList otherKey_;

    static {
        ProtoBaseMessage protobase = new ProtoBaseMessage();
        DEFAULT_INSTANCE = protobase;
        GeneratedMessageLite.registerDefaultInstance(ProtoBaseMessage.class, protobase);
    }

    // Index 1 (and anything unknown) stores whether the message was initialized.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke number, Object argument, Object arg1) {
        switch (number.ordinal()) {
            case 0:
                // The memoized value is returned as stored, including 2 before anything has been
                // recorded.
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", FieldVerifier.INSTANCE, "", SubMessage.class, "", "", "", "", "", ListItemMessage.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoBaseMessage();
            case 4:
                // Builders are MessageBuilder instances created with type code 14 over the shared
                // default instance.
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 14);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public ProtoBaseMessage() {
        // Both repeated fields start as one shared empty list, not null.
        Internal.ProtobufList emptyList = ProtoListImpl.EMPTY;
        this.defaultKey_ = emptyList;
        this.otherKey_ = emptyList;
    }
}
