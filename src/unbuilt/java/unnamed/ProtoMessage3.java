/*
 * A protobuf-lite message with two StringFieldMessage fields and a version; its default instance
 * is registered when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage3 extends GeneratedMessageLite {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0;
    private StringFieldMessage primary;
    private StringFieldMessage secondary;
    private int version;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.Holder5
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Slots follow MethodToInvoke order. 0 reports always initialized, 2 builds message info
        // from the default instance, 3 makes a new instance, 4 returns a RequestWrapper around the
        // default and 5 returns the shared default. Every other slot reaches throw null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifierHolder.verifier});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
