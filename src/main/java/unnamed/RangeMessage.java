package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0;
    private int start;
    private int end;
    private static final RangeMessage DEFAULT_INSTANCE;

    static {
        RangeMessage defaultInstance = new RangeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RangeMessage.class, defaultInstance);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getStart() {
        return start;
    }

    public static void setStart(RangeMessage message, int value) {
        message.bitField0 |= 0b1;
        message.start = value;
    }

    public final int getEnd() {
        return end;
    }

    public static void setEnd(RangeMessage message, int value) {
        message.bitField0 |= 0b10;
        message.end = value;
    }

    private byte memoizedIsInitialized = 0b10;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0b0 : (byte) 0b1;
                return null;
            case 2:
                Object[] objects = {"bitField0", "start", "end"};
                return newMessageInfo(RangeMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1504\u0000\u0002\u1504\u0001", objects);
            case 3:
                return new RangeMessage();
            case 4:
                return new ProxyBuilder(RangeMessage.DEFAULT_INSTANCE);
            case 5:
                return RangeMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(RangeMessage.DEFAULT_INSTANCE);
        }
    }
}
