/*
 * Protobuf lite message with three fields: expires (field 1, bool), ttl (field 2, int) and items
 * (field 3, repeated PayloadMessage). The runtime drives it through dynamicMethod, which answers
 * each request by its MethodToInvoke ordinal: initialization state, message schema, new instance,
 * builder, default instance and parser. Only expires and ttl have getters here.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class CacheEntryMessage extends GeneratedMessageLite {
    private static final CacheEntryMessage DEFAULT_INSTANCE;
    public static final int EXPIRES_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int TTL_FIELD_NUMBER = 2;
    private boolean expires_;
    /**
     * Starts as the empty list, so a fresh or default message holds no items.
     */
    private Internal.ProtobufList items_ = emptyProtobufList();
    private int ttl_;

    static {
        DEFAULT_INSTANCE = new CacheEntryMessage();
        // Registers the default instance under this class so the runtime can find it by type
        // before any message is parsed.
        GeneratedMessageLite.registerDefaultInstance(CacheEntryMessage.class, DEFAULT_INSTANCE);
    }

    public static CacheEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                // Always reports the message as initialized.
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names in field-number order, then the element class of the repeated items
                // field, for the runtime to pair with the info string.
                Object[] fields = {"expires_", "ttl_", "items_", PayloadMessage.class};
                CacheEntryMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            }
            case 3: {
                return new CacheEntryMessage();
            }
            case 4: {
                // The builder request is answered with an ErrorHandlerContext over the default
                // instance.
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation: the volatile read skips the lock once the parser
                // exists, and the second read under the lock keeps two threads from each building
                // one.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CacheEntryMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                ProtoErrors.unsupported();
                return null;
            }
        }
    }

    public final boolean getExpires() {
        return this.expires_;
    }

    public final int getTtl() {
        return this.ttl_;
    }
}
