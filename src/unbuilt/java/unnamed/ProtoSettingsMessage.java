/*
 * Protobuf lite message with four int fields. Its schema comes from newMessageInfo in
 * dynamicMethod, and its single default instance is registered at class load. zzf starts at 100,
 * so a new message carries 100 there until it is set.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf = 100;
    private int zzg;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal: 0 reports initialized (1), 2 returns the
        // schema info, 3 a new message, 4 a builder and 5 the default instance; other ordinals get
        // null.
        int index = methodToInvoke.ordinal();
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsEnumVerifier.VERIFIER, "", ""});
        }
        if (index == 3) {
            return new ProtoSettingsMessage();
        }
        if (index == 4) {
            return new ProxyBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
