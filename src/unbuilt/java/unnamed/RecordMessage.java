package unnamed;

public final class RecordMessage extends Holder5 {
    private static final RecordMessage defaultInstance;
    private int bitField;
    private int index;
    private String label = "";

    static {
        RecordMessage defaultInstanceR = new RecordMessage();
        defaultInstance = defaultInstanceR;
        Holder5.registerDefaultInstance(RecordMessage.class, defaultInstanceR);
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new RequestWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public static RecordMessage parseFrom(byte[] bytes) throws InvalidProtocolException {
        return (RecordMessage) Holder5.parsePartialFrom(defaultInstance, bytes);
    }
}
