/*
 * A singleton supplier created at class load. It wraps one new SuppliedValue in a CacheHolder, and
 * get returns that held value cast to SuppliedValue.
 */
package unnamed;

public final class ValueSupplier6 implements CacheSupplier {

    public static final ValueSupplier6 INSTANCE;

    public final CacheHolder provider;

    static {
        INSTANCE = new ValueSupplier6();
    }

    public ValueSupplier6() {
        SuppliedValue value = new SuppliedValue();
        provider = new CacheHolder(value);
    }

    @Override
    public final Object get() {
        return (SuppliedValue)provider.value;
    }

}
