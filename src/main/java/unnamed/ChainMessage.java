/*
 * Immutable protocol-buffer lite message. The static block builds one default instance and
 * registers it; dynamicMethod then hands that instance out as the prototype for builders, parsers
 * and default lookups. Callers read two of its fields through getCount and getUrl.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ChainMessage extends GeneratedMessageLite {
    private static final ChainMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzg;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    private String zzh = "";

    static {
        // Registering the prototype with GeneratedMessageLite lets the protobuf runtime look it up
        // by class when it parses or builds this type.
        ChainMessage chainMessage = new ChainMessage();
        DEFAULT_INSTANCE = chainMessage;
        GeneratedMessageLite.registerDefaultInstance(ChainMessage.class, chainMessage);
    }

    public static ChainMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the runtime's MethodToInvoke request. Ordinal 0 answers the
        // memoized is-initialized query with byte 1, 2 supplies the schema, 3 a fresh empty
        // message, 4 a builder seeded from the default, 5 the default itself and 6 a parser built
        // on it. Ordinal 1 and any other ordinal get null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ChainMessage();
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

    public final int getCount() {
        return this.zzg;
    }

    public final String getUrl() {
        return this.zzh;
    }
}
