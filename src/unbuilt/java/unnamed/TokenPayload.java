/*
 * Protobuf lite message with seven fields: a token string (1), data bytes (2), a repeated subs
 * list (3), name (4), version (5), a repeated headers list (6) and a 64-bit flag (7).
 * dynamicMethod answers the runtime's requests by ordinal. It reports initialization, describes
 * the field layout, and creates instances and builders. It also returns the default instance and a
 * lazily created parser. New instances start with empty strings, empty bytes and empty lists.
 * mutableSubs copies the subs list before its first write, so a shared list is never changed in
 * place.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class TokenPayload extends GeneratedMessageLite {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int FLAG_FIELD_NUMBER = 7;
    public static final int HEADERS_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * The field is volatile so that the double-checked creation in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser PARSER;
    public static final int SUBS_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 5;
    private static final TokenPayload DEFAULT_INSTANCE = new TokenPayload();
    private long flag_;
    private Internal.ProtobufList subs_;
    /**
     * The chained assignment sets subs_ first, so both lists begin as the same immutable empty
     * list.
     */
    private Internal.ProtobufList headers_ = subs_ = emptyProtobufList();
    private String token_ = "";
    private ByteString data_ = ByteString.EMPTY;
    private String name_ = "";
    private String version_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TokenPayload.class, DEFAULT_INSTANCE);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reads the memoized initialization
        // state and returns 1, and 1 sets it, which is ignored here. 2 builds the message info, 3
        // creates a mutable instance, 4 creates a builder, 5 returns the default instance and 6
        // returns the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Names appear in field-number order, with SubFieldInfo and HeaderFieldInfo
                    // placed right after the repeated fields they describe; reordering this array
                    // changes how the runtime maps fields.
                    Object[] fields = {"token_", "data_", "subs_", SubFieldInfo.INSTANCE, "name_", "version_", "headers_", HeaderFieldInfo.INSTANCE, "flag_"};
                    TokenPayload defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "", fields);
                }
            case 3:
                return new TokenPayload();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The volatile read skips locking once a parser exists, and the second read
                    // inside the lock stops two threads from each creating their own parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        Parser created;
                        synchronized (TokenPayload.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            default:
                // Any other request goes to ProtoErrors.unsupported.
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final Internal.ProtobufList mutableSubs() {
        Internal.ProtobufList protobufList = this.subs_;
        // This is copy-on-write: an unmodifiable list, such as the initial empty one, is replaced
        // by a mutable copy before it is handed out.
        if (!protobufList.isModifiable()) {
            protobufList = GeneratedMessageLite.mutableCopy(protobufList);
            this.subs_ = protobufList;
        }
        return protobufList;
    }

    public final void setName(String value) {
        this.name_ = value;
    }

    public final void setToken(String value) {
        // getClass rejects null with NullPointerException, so token_ never becomes null through
        // this setter.
        value.getClass();
        this.token_ = value;
    }
}
