/*
 * Protobuf lite message holding one value slot tagged by valueCase_. Its single default instance
 * is created and registered at class load, and newBuilder builds a ProxyBuilder from it. setValue
 * fills the slot with a string under case number 3.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class StringValueMessage extends GeneratedMessageLite {
    private static final StringValueMessage DEFAULT_INSTANCE;
    private Object value_;
    private int valueCase_ = 0;

    static {
        StringValueMessage instance = new StringValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringValueMessage.class, instance);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(StringValueMessage message, String value) {
        // Rejects a null value with NullPointerException before the message is touched.
        value.getClass();
        message.valueCase_ = 3;
        message.value_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // The get-memoized-is-initialized request always answers 1, so the message always
                // counts as initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldSetMessage.class, ProtoMessage9.class});
            case 3:
                return new StringValueMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Every other request, including set-memoized-is-initialized and get-parser, falls
            // here and throws NullPointerException.
            default:
                throw null;
        }
    }
}
