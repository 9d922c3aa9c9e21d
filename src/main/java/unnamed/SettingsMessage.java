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
        int methodToInvoke2 = methodToInvoke.ordinal();
        if (methodToInvoke2 != 2) {
            if (methodToInvoke2 != 3) {
                if (methodToInvoke2 == 4) {
                    return new ProxyBuilder(DEFAULT_INSTANCE);
                }
                if (methodToInvoke2 != 5) {
                    if (methodToInvoke2 != 6) {
                        return methodToInvoke2 == 0 ? Byte.valueOf((byte) 1) : null;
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
