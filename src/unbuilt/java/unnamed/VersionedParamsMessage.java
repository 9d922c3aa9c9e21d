/*
 * Protocol Buffers lite message with an int version in field 1 and a MessageParams in field 2.
 * Builders and parsing go through DEFAULT_INSTANCE, which the static block registers with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's requests
 * according to the MethodToInvoke ordinal.
 */
package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class VersionedParamsMessage extends GeneratedMessageLite {
    private static final VersionedParamsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private MessageParams params_;
    private int version_;

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParamsMessage parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParamsMessage) GeneratedMessageLite.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final MessageParams getParams() {
        MessageParams params = this.params_;
        // Never returns null: an unset params field reads as MessageParams' default instance.
        return params == null ? MessageParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(MessageParams params) {
        // getClass rejects null before the field is set.
        params.getClass();
        this.params_ = params;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke. 0 reports the message as initialized and 1 needs no
        // action. 2 lists the fields in order. 3 and 4 create an empty message or a builder. 5 and
        // 6 return the default instance and the parser.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names must match the declared fields exactly, because the runtime looks them
                // up by name.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParamsMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so only one ok7 parser is stored even when first calls run concurrently.
                if (parser == null) {
                    synchronized (VersionedParamsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ok7();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ThrowHelper.unsupported();
                return null;
        }
    }

    static {
        VersionedParamsMessage versionedParamsMessage = new VersionedParamsMessage();
        DEFAULT_INSTANCE = versionedParamsMessage;
        GeneratedMessageLite.registerDefaultInstance(VersionedParamsMessage.class, versionedParamsMessage);
    }
}
