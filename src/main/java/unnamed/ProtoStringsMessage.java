/*
 * Protobuf-lite message with two string fields, each defaulting to empty, and a presence bitfield.
 * The static block creates and registers one shared default instance, and dynamicMethod answers
 * the runtime's requests by the ordinal of MethodToInvoke.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoStringsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ProtoStringsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String value = "";

    static {
        ProtoStringsMessage instance = new ProtoStringsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoStringsMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns 1 for the memoized initialized state, 2 builds message info, 3 returns
        // a new instance, 4 returns a FunctionWrapper2 around the default, and 5 returns the
        // default; any other ordinal returns null.
        int methodIndex = method.ordinal();
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                return methodIndex != 3 ? (methodIndex != 4 ? (methodIndex != 5 ? null : DEFAULT_INSTANCE) : new FunctionWrapper2(DEFAULT_INSTANCE)) : new ProtoStringsMessage();
            } else {
                Object[] info = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            }
        }
        return (byte) 1;
    }
}
