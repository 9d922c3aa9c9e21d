package unnamed;

public final class ProtoStringsMessage extends LiteMessageBase implements ProtoMarker {

    private static final ProtoStringsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String value = "";

    static {
        ProtoStringsMessage instance = new ProtoStringsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(ProtoStringsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessageBase arg) {
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                Object result = methodIndex != 3 ? (methodIndex != 4 ? (methodIndex != 5 ? null : DEFAULT_INSTANCE) : new FunctionWrapper2(DEFAULT_INSTANCE)) : new ProtoStringsMessage();
                return result;
            } else {
                Object[] info = new Object[]{"", "", ""};
                ProtoStringsMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoBuilder(defaultInstance, "", info);
            }
        }
        return (byte) 1;
    }
}
