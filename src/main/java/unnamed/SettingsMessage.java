/*
 * Protobuf-lite message with one boolean and one int field. A static block registers its single
 * default instance with the runtime, and that instance seeds the parser and the builder and
 * answers default-instance requests.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private boolean enabled_;
    private int flags_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.WrapperConfig
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 reports the message as initialized, 2 gives message
        // info, 3 a fresh instance, 4 a builder, 5 the default and 6 a parser, while 1 and any
        // other ordinal return null.
        int selector = methodToInvoke.ordinal();
        if (selector != 2) {
            if (selector != 3) {
                if (selector == 4) {
                    return new ProxyBuilder(DEFAULT_INSTANCE);
                }
                if (selector != 5) {
                    if (selector != 6) {
                        return selector == 0 ? Byte.valueOf((byte) 1) : null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new SettingsMessage();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
