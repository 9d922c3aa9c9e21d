package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class StringValueMessage extends GeneratedMessageLite {
    private static final StringValueMessage DEFAULT_INSTANCE;
    private Object value_;
    private int valueCase_ = 0;

    static {
        StringValueMessage stringsvar = new StringValueMessage();
        DEFAULT_INSTANCE = stringsvar;
        GeneratedMessageLite.registerDefaultInstance(StringValueMessage.class, stringsvar);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(StringValueMessage stringsvar, String str) {
        str.getClass();
        stringsvar.valueCase_ = 3;
        stringsvar.value_ = str;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object query = newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldSetMessage.class, ProtoMessage9.class});
                return query;
            case 3:
                return new StringValueMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
