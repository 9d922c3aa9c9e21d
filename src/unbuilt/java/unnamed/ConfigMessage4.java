/*
 * Lite protobuf message with four repeated item lists, three strings, an optional settings
 * submessage and a presence bitfield. The protobuf runtime drives it through dynamicMethod, asking
 * by method ordinal for the schema, a new instance, a builder, the default instance or a parser.
 * One default instance is created and registered when the class loads, and every shared request
 * returns it.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ConfigMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    /**
     * All four lists start out pointing at the same EmptyLists.EMPTY object, chained through the
     * initializers in field order.
     */
    private Internal.ProtobufList itemsA = EmptyLists.EMPTY;
    private Internal.ProtobufList itemsB = itemsA;
    private Internal.ProtobufList itemsC = itemsB;
    private Internal.ProtobufList itemsD = itemsC;
    private String label = "";
    private String name = "";
    private SettingsMessage settings;
    private String value = "";
    private int bitField;
    /**
     * 2 means the initialized state has not been recorded yet; the default branch of dynamicMethod
     * stores 0 or 1.
     */
    private byte memoizedInitialized = 2;


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Ordinals with no case here, such as 1, fall to the default branch.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedInitialized;
            case 2:
                // The message classes in this array tell the runtime the element type of the
                // repeated message fields.
                Object[] objectInfo = {"", "", "", "", "", ItemAMessage.class, "", ItemBMessage.class, "", "", ItemDMessage.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectInfo);

            case 3:
                return new ConfigMessage4();
            case 4:
                return new FunctionWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                // A null argument records the message as not initialized, and any other value
                // records it as initialized.
                this.memoizedInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ConfigMessage4 instance = new ConfigMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, instance);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SettingsMessage getSettings() {
        SettingsMessage settings = this.settings;
        // Falls back to the default settings message, so this getter does not return null for an
        // unset field.
        return settings == null ? SettingsMessage.getDefault() : settings;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public Internal.ProtobufList getItemsD() {
        return this.itemsD;
    }

    public Internal.ProtobufList getItemsB() {
        return this.itemsB;
    }

    public Internal.ProtobufList getItemsA() {
        return this.itemsA;
    }

    public Internal.ProtobufList getItemsC() {
        return this.itemsC;
    }
}
