/*
 * Protobuf-lite message whose single field, number 1, is a map held in presence_. The
 * protobuf-lite runtime drives it through dynamicMethod, which by MethodToInvoke ordinal returns
 * the memoized initialized flag, the schema info, a new instance, a builder, the default instance
 * or a lazily built parser. The default instance is created when the class loads and is registered
 * in the static block, so the runtime can find it by class.
 */
package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PresenceMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int PRESENCE_FIELD_NUMBER = 1;
    private static final PresenceMessage DEFAULT_INSTANCE = new PresenceMessage();
    /**
     * Starts as the empty map field, so a new message has no entries until the map is replaced.
     */
    private MapFieldLite presence_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(PresenceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The map field is listed together with DescriptorRegistry.stringMessageType,
                // which the runtime pairs with presence_ to describe the entries.
                Object[] objs = {
                        "presence_",
                        DescriptorRegistry.stringMessageType
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objs);
            }
            case 3: {
                return new PresenceMessage();
            }
            case 4: {
                // The builder is created from the default instance, so it starts with an empty
                // map.
                return new ProxyBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read without the lock and then re-checked under the class
                // lock, so at most one parser is built even when callers race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PresenceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }
}
