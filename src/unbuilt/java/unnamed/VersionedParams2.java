/*
 * Protobuf-lite message with an int version field (number 1) and a Params message field (number
 * 2). Parsing, builders and the parser singleton all go through dynamicMethod, which returns the
 * shared DEFAULT_INSTANCE, new instances, builders or the lazily created parser. getParams never
 * returns null: an unset params field reads as the Params default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class VersionedParams2 extends GeneratedMessageLite {
    private static final VersionedParams2 DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * volatile, so a parser that one thread creates in dynamicMethod is seen fully built by other
     * threads.
     */
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Params params_;
    private int version_;

    static {
        VersionedParams2 versionedParams2 = new VersionedParams2();
        DEFAULT_INSTANCE = versionedParams2;
        // Registers the shared default instance with the protobuf runtime under this class.
        GeneratedMessageLite.registerDefaultInstance(VersionedParams2.class, versionedParams2);
    }

    public static VersionedParams2 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws ProtocolException2 {
        return (VersionedParams2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setParams(Params params) {
        // getClass() throws NullPointerException on a null argument, so this method never sets
        // params_ to null.
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the ordinal of protobuf-lite's MethodToInvoke enum; any ordinal not listed
        // goes to unsupportedOperation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These names must match the declared private fields, because the message info
                // looks the fields up by name.
                Object[] objects = {"version_", "params_"};
                VersionedParams2 versionedParams2 = DEFAULT_INSTANCE;
                return newMessageInfo(versionedParams2, "", objects);
            case 3:
                return new VersionedParams2();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    // PARSER is checked again under the class lock, so two threads cannot each
                    // install a different parser.
                    synchronized (VersionedParams2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new TonStaticInitializer();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ErrorHelpers.unsupportedOperation();
                return null;
        }
    }

    public final Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
