/*
 * Protobuf-lite message with a string name, a repeated items list and two int fields, driven by
 * GeneratedMessageLite through dynamicMethod. Its shared default instance is built and registered
 * with the runtime when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoPayload extends GeneratedMessageLite {

    /**
     * Declared above the static block, so it is already built when registration runs.
     */
    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();

    public ProtoPayload() {
        this.name = "";
        this.items = emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Cases are ordinals of protobuf's MethodToInvoke enum, so they rely on that enum's
        // declaration order.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // Reports the memoized initialization state as 1, meaning always initialized.
                return (byte) 1;
            }
            case 3: {
                // Fresh mutable instance for the runtime to fill while parsing or building.
                return new ProtoPayload();
            }
            case 2: {
                String s = "";
                final Object[] array = {s, s,s,s};
                return newMessageInfo(ProtoPayload.DEFAULT_INSTANCE, s, array);
            }
            case 4: {
                // Builder seeded from the shared default instance.
                return new RequestWrapper(ProtoPayload.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoPayload.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    private String name;
    private Internal.ProtobufList items;
    private int count;
    private int version;
}
