package unnamed;

public final class IndexMessage extends bdn {

    private static final IndexMessage DEFAULT_INSTANCE = new IndexMessage();
    private int bitField;
    private int kind_;
    private int mode_;
    private int code_;

    static {
        bdn.o(IndexMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object s(int i) {
        switch (i - 1) {
            case 2:
                return new ien(DEFAULT_INSTANCE, "", new Object[]{"", "", ubn.f, "", ubn.e, "", ubn.g});
            case 3:
                return new IndexMessage();
            case 4:
                return new w5o(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdn.m(IndexMessage.class);
            default:
                return null;
        }
    }

    public final int getKind() {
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
        return i != 0 ? i : 1;
    }
}
