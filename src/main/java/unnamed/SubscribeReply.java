/*
 * Lite protobuf message for a subscribe reply, holding expiry, TTL, recovery flags, epoch, offset,
 * publication and state lists, data bytes and a cursor. The protobuf runtime drives it through
 * dynamicMethod, which supplies schema info, new instances, a builder and a lazily built parser.
 * All of these are anchored on one default instance that is registered when the class loads. The
 * getters only read the private fields, and no setters are shown, so the values come from the
 * runtime filling the fields by the names listed in the schema info.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class SubscribeReply extends GeneratedMessageLite {

    public static final int CURSOR_FIELD_NUMBER = 17;
    private static final SubscribeReply DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 11;
    public static final int DELTA_FIELD_NUMBER = 13;
    public static final int EPOCH_FIELD_NUMBER = 6;
    public static final int EXPIRES_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 14;
    public static final int OFFSET_FIELD_NUMBER = 9;
    private static volatile Parser PARSER = null;
    public static final int PHASE_FIELD_NUMBER = 16;
    public static final int POSITIONED_FIELD_NUMBER = 10;
    public static final int PUBLICATIONS_FIELD_NUMBER = 7;
    public static final int PUBLISH_DEBOUNCE_FIELD_NUMBER = 19;
    public static final int RECOVERABLE_FIELD_NUMBER = 3;
    public static final int RECOVERED_FIELD_NUMBER = 8;
    public static final int STATE_FIELD_NUMBER = 18;
    public static final int TTL_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 15;
    public static final int WAS_RECOVERING_FIELD_NUMBER = 12;
    private boolean delta_;
    private long id_;
    private long offset_;
    private int phase_;
    private boolean positioned_;
    private int publishDebounce_;
    private boolean recoverable_;
    private boolean recovered_;
    private int ttl_;
    private int type_;
    private boolean wasRecovering_;
    private boolean expires_;
    /**
     * String and bytes fields start empty rather than null, so the getters never return null on a
     * fresh message.
     */
    private String epoch_ = "";
    private Internal.ProtobufList publications_ = emptyProtobufList();
    private ByteString data_ = ByteString.EMPTY;
    private String cursor_ = "";
    /**
     * state_ starts as the same empty list instance as publications_.
     */
    private Internal.ProtobufList state_ = publications_;

    static {
        // Registering the default instance lets the runtime find it by class, for example when
        // this type appears as a nested message.
        SubscribeReply _default = new SubscribeReply();
        DEFAULT_INSTANCE = _default;
        GeneratedMessageLite.registerDefaultInstance(SubscribeReply.class, _default);
    }

    public static SubscribeReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isExpires() {
        return this.expires_;
    }

    public final long getId() {
        return this.id_;
    }

    public final long getOffset() {
        return this.offset_;
    }

    public final boolean isPositioned() {
        return this.positioned_;
    }

    /**
     * Counts the same list object that getPublicationsList returns directly, without making a
     * copy.
     */
    public final int getPublicationsCount() {
        return this.publications_.size();
    }

    public final Internal.ProtobufList getPublicationsList() {
        return this.publications_;
    }

    public final boolean isRecoverable() {
        return this.recoverable_;
    }

    public final int getTtl() {
        return this.ttl_;
    }

    @Override // unnamed.GeneratedMessage3
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinal selects the runtime request: 0 reads the memoized initialized flag, 1 sets
        // it, 2 builds schema info, 3 makes a new instance, 4 a builder, 5 returns the default
        // instance and 6 returns the parser.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized without running any check.
                return (byte) 1;
            case 1:
                // Nothing is stored for the set request, because case 0 returns a fixed answer.
                return null;
            case 2:
                // Field names are listed in ascending field-number order, and each repeated field
                // is followed by its element class, PayloadMessage.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"expires_", "ttl_", "recoverable_", "epoch_", "publications_", PayloadMessage.class, "recovered_", "offset_", "positioned_", "data_", "wasRecovering_", "delta_", "", "type_", "phase_", "cursor_", "state_", PayloadMessage.class, "publishDebounce_"});
            case 3:
                return new SubscribeReply();
            case 4:
                // The builder request gets an ErrorHandlerContext wrapping the default instance.
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field means at most one parser is
                // created, and other threads see it fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeReply.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal goes to ProtoErrors.unsupported; the null after that call is
                // returned only if the call comes back normally.
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final ByteString getData() {
        return this.data_;
    }

    public final boolean isDelta() {
        return this.delta_;
    }

    public final String getEpoch() {
        return this.epoch_;
    }
}
