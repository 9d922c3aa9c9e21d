/*
 * Protobuf-lite message with three message-typed fields, where bitField0_ records which ones are
 * set. The static setters store a value and set its presence bit. dynamicMethod answers the
 * runtime's method codes, and DEFAULT_INSTANCE is registered at class load as the shared default.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessage implements Checkable {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0_;
    private ConfigSettings config_;
    private CubicBezierCurve policy_;
    private DetailsMessage details_;

    static {
        ProtoMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(ProtoRecord record, ConfigSettings config) {
        record.config_ = config;
        // Config uses presence bit value 1 and policy uses 2.
        record.bitField0_ |= 1;
    }

    public static void setPolicy(ProtoRecord record, CubicBezierCurve policy) {
        record.policy_ = policy;
        record.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage message) {
        // The method code is one-based.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Code 2 has no case, so it ends here along with every code outside 1 to 6.
            default:
                return null;
        }
    }
}
