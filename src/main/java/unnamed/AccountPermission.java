package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class AccountPermission extends GeneratedMessageLite {
    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private static final AccountPermission DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PERMISSION_NAME_FIELD_NUMBER = 2;
    private TronAccountId account_;
    private int bitField0_;
    private ByteString permissionName_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "account_", "permissionName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\n", objects);
            case 3:
                return new AccountPermission();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountPermission.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    static {
        AccountPermission accountPermission = new AccountPermission();
        DEFAULT_INSTANCE = accountPermission;
        GeneratedMessageLite.registerDefaultInstance(AccountPermission.class, accountPermission);
    }

    public AccountPermission() {
        this.permissionName_ = ByteString.EMPTY;
    }
}
