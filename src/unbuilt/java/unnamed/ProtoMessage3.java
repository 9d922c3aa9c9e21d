package unnamed;

public final class ProtoMessage3 extends Holder5 {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0;
    private StringFieldMessage primary;
    private StringFieldMessage secondary;
    private int version;

    static {
        Holder5.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.Holder5
    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifierHolder.verifier});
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
