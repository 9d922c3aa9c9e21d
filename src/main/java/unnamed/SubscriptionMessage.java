/*
 * Protobuf-lite message carrying channel and token strings, an int type and two repeated lists,
 * track and untrack, numbered 1 to 5 in that order. Instances come from newBuilder, which asks the
 * registered default instance for a builder through dynamicMethod, and the setters write the
 * fields directly. The parser is made lazily once and then shared.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class SubscriptionMessage extends GeneratedMessageLite {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int TRACK_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int UNTRACK_FIELD_NUMBER = 5;
    private static final SubscriptionMessage DEFAULT_INSTANCE = new SubscriptionMessage();
    private int type_;
    private String channel_ = "";
    private String token_ = "";
    private Internal.ProtobufList track_ = emptyProtobufList();
    private Internal.ProtobufList untrack_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SubscriptionMessage.class, DEFAULT_INSTANCE);
    }

    public static SubscriptionMessageBuilder newBuilder() {
        // The cast holds because dynamicMethod's builder case returns a SubscriptionMessageBuilder
        // seeded with the default instance.
        return (SubscriptionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow field-number order; SubscriptionItems.class right after
                // track_ gives the element type of that repeated message field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"channel_", "token_", "type_", "track_", SubscriptionItems.class, "untrack_"});
            case 3:
                return new SubscriptionMessage();
            case 4:
                return new SubscriptionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // store only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionMessage.class) {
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

    public final void setChannel(String value) {
        this.channel_ = value;
    }

    public final void setToken(String value) {
        // getClass() throws NullPointerException for a null token before the field changes.
        value.getClass();
        this.token_ = value;
    }
}
