/*
 * Protobuf lite message with two string fields, both starting empty and read through getFirstValue
 * and getSecondValue. The static block creates the default instance and registers it with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's requests for that
 * default, for new instances, for builders, for message info and for the memoized initialization
 * flag.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final StringPairMessage DEFAULT_INSTANCE;
    // The message schema resolves these fields reflectively by name.
    private int zzd;
    /**
     * 2 means not yet known; the default branch of dynamicMethod sets it to 0 when arg0 is null
     * and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String zze;
    private String zzf;

    static {
        StringPairMessage p = new StringPairMessage();
        DEFAULT_INSTANCE = p;
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, p);
    }

    public StringPairMessage() {
        zze = "";
        zzf = "";
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Requests are told apart by ordinal; ordinal 1 has no case of its own and goes to the
        // default branch, as every unlisted ordinal does.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StringPairMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirstValue() {
        return this.zze;
    }

    public final String getSecondValue() {
        return this.zzf;
    }
}
