/*
 * Lite protobuf message whose generated-code hooks are answered by dynamicMethod, which switches
 * on the ordinal of the requested MethodToInvoke. A single default instance is created and
 * registered with GeneratedMessageLite when the class loads, and the hooks either hand it out or
 * build from it.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UnknownFieldSetLite;

public final class ProtobufMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private int count_;
    private int mode_;
    private UnknownFieldSetLite unknownFields = UnknownFieldSetLite.getDefaultInstance();

    static {
        ProtobufMessage defaultInstance = new ProtobufMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtobufMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals not matched below, including 1 and anything from 6 upward, fall to default and
        // yield null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 is the memoized is-initialized query, and returning 1 reports the
                // message as initialized.
                return (byte) 1;

            case 2:
                Object[] defaultFields = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", defaultFields);

            case 3:
                return new ProtobufMessage();

            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
