/*
 * Protobuf-lite command message with a numeric id, a channel string and sub-message slots such as
 * join, leave, pub, subscribe, connect and disconnect. Each sub-message getter shown falls back to
 * that type's default instance when its slot is unset, instead of returning null. Presence of the
 * id, the channel and some slots is kept as bits in bitField0_, which the has methods test. The
 * protobuf runtime reaches the schema, new instances, builders and a parser through dynamicMethod.
 * The parser is created lazily and then shared.
 */
package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtocolCommand extends GeneratedMessageLite {

    /**
     * Protobuf wire field numbers of the message's fields, as used in the encoded form.
     */
    public static final int CONNECT_FIELD_NUMBER = 10;
    public static final int DISCONNECT_FIELD_NUMBER = 11;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int JOIN_FIELD_NUMBER = 5;
    public static final int LEAVE_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 8;
    /**
     * Set the first time ordinal 6 is requested. It is volatile so that the unlocked read in that
     * double-checked path sees a fully built parser.
     */
    private static volatile Parser PARSER = null;
    public static final int PUB_FIELD_NUMBER = 4;
    public static final int REFRESH_FIELD_NUMBER = 12;
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int SUBSCRIBE_FIELD_NUMBER = 9;
    public static final int UNSUBSCRIBE_FIELD_NUMBER = 7;

    private NodeMessage connect_;
    private DisconnectCommand disconnect_;
    private JoinMessage join_;

    private static final ProtocolCommand DEFAULT_INSTANCE = new ProtocolCommand();

    /**
     * Presence bits: 1 id, 2 channel, 4 join, 8 leave, 16 unsubscribe, 32 message, 128 connect.
     * Each has method tests one of these bits.
     */
    private int bitField0_;
    /**
     * Starts non-null, so getChannel never returns null when no channel is set; hasChannel is the
     * only way to tell an unset channel from a set one.
     */
    private String channel_ = "";
    private LeaveMessage leave_;
    private DataMessage message_;
    private PayloadMessage pub_;
    private RecoveryPosition subscribe_;
    private RefreshMessage refresh_;
    private long id_;
    private ErrorStatus unsubscribe_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtocolCommand.class, DEFAULT_INSTANCE);
    }

    public static ProtocolCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset join cannot be told apart by value from a join that equals the default, so callers
     * that care about presence check hasJoin.
     */
    public final JoinMessage getJoin() {
        JoinMessage msg = join_;
        return msg != null ? msg : JoinMessage.getDefaultInstance();
    }

    public final LeaveMessage getLeave() {
        LeaveMessage msg = leave_;
        return msg != null ? msg : LeaveMessage.getDefaultInstance();
    }

    public final DataMessage getMessage() {
        DataMessage msg = message_;
        return msg != null ? msg : DataMessage.getDefaultInstance();
    }

    public final PayloadMessage getPub() {
        PayloadMessage msg = pub_;
        return msg != null ? msg : PayloadMessage.getDefaultInstance();
    }

    public final RecoveryPosition getSubscribe() {
        RecoveryPosition msg = subscribe_;
        return msg != null ? msg : RecoveryPosition.getDefaultInstance();
    }

    public final ErrorStatus getUnsubscribe() {
        ErrorStatus msg = unsubscribe_;
        return msg != null ? msg : ErrorStatus.getDefaultInstance();
    }

    public final boolean hasConnect() {
        // Example: with bitField0_ = 133 (128 + 4 + 1), hasConnect, hasJoin and hasId return true,
        // and the other has methods return false.
        return (bitField0_ & 128) != 0;
    }

    public final boolean hasChannel() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasJoin() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasUnsubscribe() {
        return (bitField0_ & 16) != 0;
    }

    public final boolean hasId() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasMessage() {
        return (bitField0_ & 32) != 0;
    }

    public final boolean hasLeave() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized and 1 returns null. Ordinal 2 builds the
        // schema, 3 to 5 return a new message, a builder and the default instance, and 6 returns
        // the shared parser. Any other ordinal calls ProtoErrors.unsupported and then returns
        // null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // newMessageInfo consumes these names in sequence against the info string, so
                // their order must stay as it is.
                Object[] fields = new Object[]{
                    "bitField0_", "", "channel_", "", "join_", "leave_", "unsubscribe_",
                    "message_", "subscribe_", "connect_", "disconnect_", "refresh_"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                    "",
                    fields);
            case 3:
                return new ProtocolCommand();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: once PARSER is set, the unlocked read skips the lock.
                // The second read under the class lock stops two racing threads from each building
                // a parser and overwriting the other's.
                Parser p = PARSER;
                if (p == null) {
                    Parser created;
                    synchronized (ProtocolCommand.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    p = created;
                }
                return p;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final String getChannel() {
        return channel_;
    }

    public final DisconnectCommand getDisconnect() {
        DisconnectCommand msg = disconnect_;
        return msg != null ? msg : DisconnectCommand.getDefaultInstance();
    }

    /**
     * Returns 0 when no id is set; hasId tells that apart from an explicit 0.
     */
    public final long getId() {
        return id_;
    }
}
