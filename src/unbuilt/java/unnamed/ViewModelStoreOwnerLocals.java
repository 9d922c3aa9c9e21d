package unnamed;

public abstract class ViewModelStoreOwnerLocals {
    public static final ks3 KEY;

    static {
        ProviderLambda defaultValue = new ProviderLambda(CharsetDecoder2.INSTANCE, (byte) 26);
        KEY = new ks3(defaultValue);
    }

    public static ViewModelStoreOwnerHolder readLocal(zq3 composer) {
        ks3 key = KEY;
        return (ViewModelStoreOwnerHolder) ((ni7) composer).k(key);
    }
}
