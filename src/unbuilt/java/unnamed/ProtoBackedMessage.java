/*
 * Protobuf lite message with seven int or boolean fields plus visible, title and subtitle; visible
 * starts true and both strings start empty. dynamicMethod answers the runtime's requests for this
 * type by ordinal, and the static block registers the single default instance.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBackedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private boolean enabled;
    private int bitField;
    private int offset;
    private int version;
    private int size;
    private int limit;
    private int count;

    private boolean visible = true;
    private String title = "";
    private String subtitle = "";

    private static final ProtoBackedMessage DEFAULT_INSTANCE;
    static {
        ProtoBackedMessage defaultInstance = new ProtoBackedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets GeneratedMessageLite look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoBackedMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke oid, Object self, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized, 2 builds the schema from the field table, 3 makes an empty message, 4 makes
        // a builder and 5 returns the default instance; every other ordinal yields null.
        switch (oid.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "", "", "", FieldVerifiers.LEADING_FIELD, "", "", FieldVerifiers.MIDDLE_FIELD, "",
                    FieldVerifiers.TRAILING_FIELD, "", FieldVerifiers.TRAILING_FIELD, "", FieldVerifiers.TRAILING_FIELD, "", ""
                };
                return new ProtoBuilder(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new ProtoBackedMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
