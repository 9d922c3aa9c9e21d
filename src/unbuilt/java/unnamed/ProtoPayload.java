package unnamed;

public final class ProtoPayload extends Holder5 {

    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();

    public ProtoPayload() {
        this.name = "";
        this.items = ProtoLists.EMPTY;
    }

    static {
        Holder5.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ProtoPayload();
            }
            case 2: {
                String s = "";
                final Object[] array = {s, s,s,s};
                return new MessageInfoImpl(ProtoPayload.DEFAULT_INSTANCE, s, array);
            }
            case 4: {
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
    private ProtoList items;
    private int count;
    private int version;
}
