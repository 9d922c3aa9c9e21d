package unnamed;

/**
 * Holds one lazily created default shared across the process.
 */
public abstract class LazyHolder {
   public static final SynchronizedLazy lazyDefault;

   static {
      lazyDefault = LazyFactory.create(new SuppliedDefault((byte) 3));
   }
}
