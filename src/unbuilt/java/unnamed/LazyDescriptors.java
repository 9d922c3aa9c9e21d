package unnamed;

/**
 * Each field wraps a GlobalProvider that differs only by its byte. All wrappers are built once,
 * during class initialization.
 */
public abstract class LazyDescriptors {
   public static final SynchronizedLazy lazyProvider3 = LazyFactory.create(new GlobalProvider((byte) 3));
   public static final SynchronizedLazy lazyProvider4 = LazyFactory.create(new GlobalProvider((byte) 4));
   public static final SynchronizedLazy lazyProvider5 = LazyFactory.create(new GlobalProvider((byte) 5));
   public static final SynchronizedLazy lazyProvider6 = LazyFactory.create(new GlobalProvider((byte) 6));
   public static final SynchronizedLazy lazyProvider8;
   public static final SynchronizedLazy lazyProvider9;
   public static final SynchronizedLazy lazyProvider10;
   public static final SynchronizedLazy lazyProvider11;

   static {
      LazyFactory.create(new GlobalProvider((byte) 7));
      lazyProvider8 = LazyFactory.create(new GlobalProvider((byte) 8));
      lazyProvider9 = LazyFactory.create(new GlobalProvider((byte) 9));
      lazyProvider10 = LazyFactory.create(new GlobalProvider((byte) 10));
      lazyProvider11 = LazyFactory.create(new GlobalProvider((byte) 11));
   }
}
