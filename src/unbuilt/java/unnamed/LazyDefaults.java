package unnamed;

public abstract class LazyDefaults {
   /**
    * Holds a lazily built default shared through this field.
    */
   public static final SyncLazyValue lazyDefault = LazyFactory.lazyOf(new ServiceFactory5((byte) 15));
}
