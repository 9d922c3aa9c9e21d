package unnamed;

public final class ValueSupplier implements CacheSupplier {

    public static final ValueSupplier INSTANCE;

    public final CacheHolder provider;

    static {
        INSTANCE = new ValueSupplier();
    }

    /**
     * one SuppliedValue per supplier; get returns whatever provider holds, cast to SuppliedValue
     */
    public ValueSupplier() {
        SuppliedValue value = new SuppliedValue();
        provider = new CacheHolder(value);
    }

    @Override
    public final Object get() {
        return (SuppliedValue)provider.value;
    }

}
