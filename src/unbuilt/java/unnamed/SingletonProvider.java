/*
 * Supplies a TypeHolder through one shared instance: the constructor wraps a new TypeHolder in a
 * CacheHolder, and get returns the holder's value cast back to TypeHolder.
 */
package unnamed;

public final class SingletonProvider implements CacheSupplier {
	public static final SingletonProvider INSTANCE = new SingletonProvider();
	public final CacheHolder holder;

	public SingletonProvider() {
		TypeHolder typeHolder = new TypeHolder();
		holder = new CacheHolder(typeHolder);
	}

	@Override
	public final TypeHolder get() {
		return (TypeHolder) holder.value;
	}
}
