/*
 * Protobuf-lite message with a payload sub-message and a long timestamp, each tracked by a
 * presence bit in zzd. The static block registers the default instance with the runtime. The
 * setters write a field and its bit, and dynamicMethod answers the runtime's requests for
 * initialization state, message info, new instances, builders and the default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WalletEventMessage extends GeneratedMessageLite {
    private static final WalletEventMessage DEFAULT_INSTANCE = new WalletEventMessage();
    // field names are resolved by name through the message schema
    private int zzd;
    private InnerMessage zze;
    private long zzf;

    static {
        GeneratedMessageLite.registerDefaultInstance(WalletEventMessage.class, DEFAULT_INSTANCE);
    }

    public static SafeWrapper newBuilder() {
        return (SafeWrapper) DEFAULT_INSTANCE.k();
    }

    public static void setPayload(WalletEventMessage message, InnerMessage payload) {
        message.zze = payload;
        // Bit 1 records that the payload is set and bit 2 the timestamp; the bits are independent,
        // so the setters can run in any order.
        message.zzd |= 1;
    }

    public static void setTimestamp(WalletEventMessage message, long time) {
        message.zzd |= 2;
        message.zzf = time;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        int i2 = i.ordinal();
        // Dispatch is by MethodToInvoke ordinal: 2 message info, 3 new instance, 4 builder, 5
        // default instance.
        if (i2 != 0) {
            if (i2 == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 == 3) {
                return new WalletEventMessage();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    // Any other request, such as ordinal 1 or 6, throws.
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new SafeWrapper(DEFAULT_INSTANCE);
        }
        // Ordinal 0 returns 1, reporting the message as initialized.
        return (byte) 1;
    }
}
