package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class OrderFillEvent extends GeneratedMessageLite {
    public static final int FILLBUYQUANTITY_FIELD_NUMBER = 4;
    public static final int FILLSELLQUANTITY_FIELD_NUMBER = 3;
    public static final int MAKERORDERID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int TAKERORDERID_FIELD_NUMBER = 2;
    private static final OrderFillEvent DEFAULT_INSTANCE = new OrderFillEvent();
    private long fillBuyQuantity_;
    private long fillSellQuantity_;
    private ByteString makerOrderId_ = ByteString.EMPTY;
    private ByteString takerOrderId_ = makerOrderId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderFillEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // field names are resolved reflectively by the message schema
                Object[] fields = { "makerOrderId_", "takerOrderId_", "fillSellQuantity_", "fillBuyQuantity_" };
                OrderFillEvent defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0002\u0004\u0002", fields);
            }
            case 3: {
                return new OrderFillEvent();
            }
            case 4: {
                return new ProxyBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (OrderFillEvent.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default: {
                ProtoErrors.unsupported();
                return null;
            }
        }
    }
}
