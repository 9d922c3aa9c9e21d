package unnamed;

public final class SettingsMessage extends WrapperConfig {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private boolean enabled_;
    private int flags_;

    static {
        WrapperConfig.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.WrapperConfig
    public final Object dynamicMethod(int methodToInvoke) {
        int methodToInvoke2 = methodToInvoke - 1;
        if (methodToInvoke2 != 2) {
            if (methodToInvoke2 != 3) {
                if (methodToInvoke2 == 4) {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                if (methodToInvoke2 != 5) {
                    if (methodToInvoke2 != 6) {
                        return null;
                    }
                    return WrapperConfig.parserFor(SettingsMessage.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new SettingsMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
