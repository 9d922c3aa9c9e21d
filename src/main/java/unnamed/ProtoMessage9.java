/*
 * Protobuf-lite message class with a single default instance, created and registered when the
 * class loads. The runtime calls dynamicMethod to ask for its schema, a new instance, a builder or
 * that default instance.
 */
package unnamed;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage9 extends GeneratedMessageLite {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    // Field name is resolved reflectively through the message info
    private UnknownFieldSetLite zzd = UnknownFieldSetLite.getDefaultInstance();

    static {
        // Registering here lets the runtime look up the default instance by class.
        ProtoMessage9 instance = new ProtoMessage9();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage9.class, instance);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        // Each ordinal is a protobuf-lite MethodToInvoke value: 0 asks whether the message is
        // initialized, 2 asks for its message info, 3 for a new mutable instance, 4 for a builder
        // and 5 for the default instance.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", StringValueMessage.class});
                break;
            case 3:
                return new ProtoMessage9();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }
}
