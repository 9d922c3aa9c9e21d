/*
 * Protobuf-lite message with one string field, text, and an int bitField. The static block creates
 * the default instance and registers it, and dynamicMethod hands that instance back to the runtime
 * on request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class StringFieldMessage extends GeneratedMessageLite {
    private static final StringFieldMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text;

    static {
        StringFieldMessage stringMessage = new StringFieldMessage();
        DEFAULT_INSTANCE = stringMessage;
        GeneratedMessageLite.registerDefaultInstance(StringFieldMessage.class, stringMessage);
    }

    public StringFieldMessage() {
        this.text = "";
        this.bitField = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodId, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal: 0 reports the message as initialized, 2 builds
        // message info from the default instance, 3 creates an empty instance, 4 returns a
        // RequestWrapper over the default instance and 5 returns the default instance itself.
        int selector = methodId.ordinal();
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RequestWrapper(DEFAULT_INSTANCE);
                }
                return new StringFieldMessage();
            }
            Object[] objects = {"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
