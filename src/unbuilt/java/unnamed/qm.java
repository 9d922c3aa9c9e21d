/*
 * Protocol-buffer lite message with three fields: version (field 1, int), keyValue (field 2,
 * bytes) and params (field 3, message an). A starts a builder from the shared default instance, B
 * parses bytes against that instance, and C, D and E set fields. dynamicMethod answers runtime
 * requests by ordinal with one of: an initialized flag of 1, message info, a new instance, a
 * builder, the default instance, or a lazily built parser.
 */
package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class qm extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final qm DEFAULT_INSTANCE;
    private an params_;
    private int version_;
    private ByteString keyValue_;

    static {
        qm defaultInstance = new qm();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(qm.class, defaultInstance);
    }

    public qm() {
        // keyValue starts as ByteString.EMPTY, so x() on an unset message returns an empty value
        // rather than null.
        this.keyValue_ = ByteString.EMPTY;
    }

    public static ProxyBuilder A() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static qm B(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (qm) GeneratedMessageLite.s(DEFAULT_INSTANCE, bytes, registry);
    }

    public final void C(fp2 keyValue) {
        this.keyValue_ = keyValue;
    }

    public final void D(an params) {
        // getClass() throws NullPointerException on null, so params_ is null only while unset, and
        // y() then returns an.x() instead.
        params.getClass();
        this.params_ = params;
    }

    public final void E() {
        // E resets version to 0.
        this.version_ = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (ComposeErrors.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in the order of field numbers 1, 2 and 3.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_", "params_"});
            case 3:
                return new qm();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER: after the first call no lock is
                // taken, and the second read inside the lock stops concurrent first callers from
                // creating two ok7 parsers.
                if (parser == null) {
                    synchronized (qm.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ok7();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                arg.a();
                return null;
        }
    }

    public final ByteString x() {
        return this.keyValue_;
    }

    public final an y() {
        an params = this.params_;
        if (params == null) {
            params = an.x();
        }
        return params;
    }

    public final int z() {
        return this.version_;
    }
}
