/*
 * Protobuf lite message with three int fields. Two of them are exposed through getters that map
 * the stored numbers to nonzero codes.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class IndexMessage extends GeneratedMessageLite {

    private static final IndexMessage DEFAULT_INSTANCE = new IndexMessage();
    private int bitField;
    private int kind_;
    private int mode_;
    private int code_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IndexMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Any ordinal without a case, including 1, returns null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ubn.f, "", ubn.e, "", ubn.g});
            case 3:
                return new IndexMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A new parser is built on each call rather than cached.
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getKind() {
        // A zero from abo.m is replaced by 1, so getKind never returns 0.
        int mKind = abo.m(kind_);
        return mKind != 0 ? mKind : 1;
    }

    public final int getAccessMode() {
        int i;
        int i2 = this.mode_;
        if (i2 == 0) {
            i = 1;
        } else if (i2 == 1) {
            i = 2;
        } else if (i2 != 2) {
            i = 0;
        } else {
            i = 3;
        }
        // Stored values 0, 1 and 2 become 1, 2 and 3. Any other value becomes 0 and then 1, so
        // mode_ = 5 also yields 1.
        return i != 0 ? i : 1;
    }
}
