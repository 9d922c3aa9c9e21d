/*
 * Protocol-buffer lite message with two string fields and a presence-bit int, driven by the
 * library through dynamicMethod. The static block builds and registers the single default instance
 * that dynamicMethod hands out for default, builder and parser requests.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class TextConfig extends GeneratedMessageLite {
    private static final TextConfig defaultInstance;
    // Field names are read reflectively by the message schema.
    private int zzb;
    private String zzd = "";
    private String zze = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object[] fields;
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 3 makes a fresh instance, 4 a
        // builder seeded with the default instance, and ordinal 1 falls through to the null
        // default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[]{"", "", ""};
                return newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new TextConfig();
            case 4:
                return new ProxyBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
    static {
        TextConfig textConfig = new TextConfig();
        defaultInstance = textConfig;
        GeneratedMessageLite.registerDefaultInstance(TextConfig.class, textConfig);
    }
}
