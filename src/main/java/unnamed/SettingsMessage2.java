/*
 * Protobuf-lite message holding a status code, a flag, and title and subtitle strings. The
 * protobuf runtime drives it through dynamicMethod, which returns, by selector, the memoized
 * initialization byte, message info, a new instance, a builder or the shared default instance.
 * getStatus turns the raw stored status into the range 1 to 5.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int status_;
    private boolean flag_;
    private byte memoizedIsInitialized = 2;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the protobuf runtime find this default instance by its class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The selector is the MethodToInvoke ordinal: 0 reads the memoized byte, 2 builds message
        // info, 3 makes a new message, 4 makes a ProxyBuilder over the default, and 5 returns the
        // default itself.
        int selector = methodToInvoke.ordinal();
        if (selector == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (selector != 2) {
            if (selector != 3) {
                if (selector != 4) {
                    if (selector != 5) {
                        // Every other selector stores 1 when arg0 is non-null and 0 otherwise,
                        // then returns null.
                        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProxyBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage2();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusVerifier.INSTANCE, "", ""});
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final int getStatus() {
        int value = this.status_;
        // Raw values 0 through 4 map to 1 through 5; for example, raw 2 gives 3.
        int status = 1;
        if (value != 0) {
            status = 2;
            if (value != 1) {
                status = 3;
                if (value != 2) {
                    status = 4;
                    if (value != 3) {
                        status = 5;
                        if (value != 4) {
                            status = 0;
                        }
                    }
                }
            }
        }
        // Unknown raw values fall back to the first status.
        if (status == 0) {
            return 1;
        }
        return status;
    }
}
