/*
 * Protobuf-lite message with a string key as field 1 and a long version as field 2, whose parsing,
 * building and defaults the library drives through dynamicMethod. A default instance is registered
 * when the class loads, and the parser is created lazily once and then shared.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class KeyVersionMessage extends GeneratedMessageLite {
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyVersionMessage DEFAULT_INSTANCE = new KeyVersionMessage();
    private long version_;
    private String key_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyVersionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow the library's MethodToInvoke order: 0 always reports initialized as 1, 1
        // ignores the memo, 2 lists the fields in number order, 3 makes a new instance, 4 a
        // ProxyBuilder, 5 returns the default and 6 the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"key_", "version_"});
            case 3:
                return new KeyVersionMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means concurrent first calls still
                // store a single parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeyVersionMessage.class) {
                        Parser messageParser2 = PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            messageParser = defaultInstanceBasedParser;
                        }
                    }
                }
                return messageParser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }
}
