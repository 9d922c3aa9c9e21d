/*
 * A protobuf-lite message carrying an int id and a number of optional sub-message fields such as
 * error, push, connect, subscribe, refresh and sub-refresh. The protobuf runtime drives it through
 * dynamicMethod, which supplies schema info, new instances, a builder, the shared default instance
 * and a lazily built parser. Getters never return null: an unset field yields that type's default
 * instance. parseFrom reads one length-prefixed message from a byte stream using the default
 * instance as its template. The static block registers that default instance when the class loads,
 * before any parse.
 */
package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ProtocolCommand2 extends GeneratedMessageLite {
    /**
     * Shared empty instance, assigned once in the static block and reused as the template for
     * message info, the builder and the parser.
     */
    private static final ProtocolCommand2 DEFAULT_INSTANCE;
    
    /**
     * Presence bits for the optional fields; hasError tests bit 0x2.
     */
    private int bitField0_;
    private StatusResponse error_;
    private ProtocolCommand push_;
    private ConnectMessage connect_;
    private SubscribeReply subscribe_;
    private ProtoMessage2 unsubscribe_;
    private EmptyProto publish_;
    private PresenceMessage presence_;
    private ClientLimitsMessage presenceStats_;
    private EpochPublicationsMessage history_;
    private ProtoMessage ping_;
    private PayloadFeeData rpc_;
    private RefreshMessage refresh_;
    private CacheEntryMessage subRefresh_;
    private int id_;
    
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser PARSER;
    
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int PUSH_FIELD_NUMBER = 4;
    public static final int CONNECT_FIELD_NUMBER = 5;
    public static final int SUBSCRIBE_FIELD_NUMBER = 6;
    public static final int UNSUBSCRIBE_FIELD_NUMBER = 7;
    public static final int PUBLISH_FIELD_NUMBER = 8;
    public static final int PRESENCE_FIELD_NUMBER = 9;
    public static final int PRESENCE_STATS_FIELD_NUMBER = 10;
    public static final int HISTORY_FIELD_NUMBER = 11;
    public static final int PING_FIELD_NUMBER = 12;
    public static final int RPC_FIELD_NUMBER = 13;
    public static final int REFRESH_FIELD_NUMBER = 14;
    public static final int SUB_REFRESH_FIELD_NUMBER = 15;
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow protobuf-lite's MethodToInvoke order: get memoized isInitialized, set
        // memoized isInitialized, build message info, new mutable instance, new builder, get
        // default instance, get parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The order of these names must match the schema the runtime decodes against;
                // reordering or renaming them breaks field mapping in parsing and serialization.
                Object[] objects = {"bitField0_", "", "error_", "push_", "connect_", "subscribe_", "unsubscribe_",
                        "publish_", "presence_", "presenceStats_", "history_", "ping_", "rpc_", "refresh_",
                        "subRefresh_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtocolCommand2();
            case 4:
                // The builder is seeded with the default instance, so it starts with every field
                // unset.
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second read stops two threads from each creating and storing a parser.
                Parser parser;
                parser = ProtocolCommand2.PARSER;
                if (parser == null) {
                    synchronized (ProtocolCommand2.class) {
                        parser = ProtocolCommand2.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtocolCommand2.DEFAULT_INSTANCE);
                            ProtocolCommand2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal goes to ProtoErrors.unsupported(); the null return is reached
                // only if that call returns.
                ProtoErrors.unsupported();
                return null;
        }
    }
    
    public final int getId() {
        return this.id_;
    }
    
    public final boolean hasError() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    /**
     * Substituting the default instance for a null field lets callers chain getters without null
     * checks, but this cannot tell unset from empty; use hasError for that.
     */
    public final StatusResponse getError() {
        final StatusResponse error_ = this.error_;
        return (error_ == null) ? StatusResponse.getDefaultInstance() : error_;
    }
    
    public final ProtocolCommand getPush() {
        final ProtocolCommand push_ = this.push_;
        return (push_ == null) ? ProtocolCommand.getDefaultInstance() : push_;
    }
    
    public final ConnectMessage getConnect() {
        final ConnectMessage connect_ = this.connect_;
        return (connect_ == null) ? ConnectMessage.getDefaultInstance() : connect_;
    }
    
    public final SubscribeReply getSubscribe() {
        final SubscribeReply subscribe_ = this.subscribe_;
        return (subscribe_ == null) ? SubscribeReply.getDefaultInstance() : subscribe_;
    }
    
    public final RefreshMessage getRefresh() {
        final RefreshMessage refresh_ = this.refresh_;
        return (refresh_ == null) ? RefreshMessage.getDefaultInstance() : refresh_;
    }
    
    public final CacheEntryMessage getSubRefresh() {
        final CacheEntryMessage subRefresh_ = this.subRefresh_;
        return (subRefresh_ == null) ? CacheEntryMessage.getDefaultInstance() : subRefresh_;
    }
    
    /**
     * The cast to T is erased, so t is rethrown unchanged, checked exceptions included, without
     * being wrapped or declared; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
    
    // Reads one length-delimited message; yields null when the stream is already at its end.
    public static ProtocolCommand2 parseFrom(final ByteArrayInputStream byteArrayInputStream) {
        try {
            ProtocolCommand2 defaultInstance = DEFAULT_INSTANCE;
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // Reads a varint length prefix, then exactly that many bytes, so several messages can
            // follow one another in one stream; the empty registry means no extensions are
            // recognized.
            GeneratedMessageLite message = GeneratedMessageLite.parseDelimitedFrom(defaultInstance, byteArrayInputStream, registry);
            return (ProtocolCommand2) message;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    static {
        // Registration lets the runtime look up the default instance by class, which the parser
        // and builder paths depend on.
        GeneratedMessageLite.registerDefaultInstance(ProtocolCommand2.class, DEFAULT_INSTANCE = new ProtocolCommand2());
    }
}
