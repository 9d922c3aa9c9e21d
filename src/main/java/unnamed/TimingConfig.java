/*
 * A protobuf-lite message holding five integer timing fields with nonzero starting values, plus a
 * flags word. dynamicMethod answers the runtime's requests by ordinal, and the static block builds
 * and registers the shared default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class TimingConfig extends GeneratedMessageLite {
    private int flags;
    private int timeoutSeconds = 14;
    private int retryCount = 11;
    private int backoffSeconds = 60;
    private int maxAttempts = 13;
    private int pollIntervalSeconds = 11;
    private static final TimingConfig DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each ordinal returns one piece of message machinery. Ordinal 6 builds a new parser on
        // every call instead of caching one. Ordinals not listed, including 1, return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TimingConfig();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        TimingConfig instance = new TimingConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimingConfig.class, instance);
    }
}
