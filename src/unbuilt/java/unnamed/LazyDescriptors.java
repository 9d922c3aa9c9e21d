/*
 * Holds lazily computed shared values: the first getValue on a field runs its GlobalProvider, and
 * Kotlin's default lazy synchronizes that first run so every later read returns the same cached
 * result.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field wraps a GlobalProvider that differs only by its byte. All wrappers are built once,
 * during class initialization.
 */
public abstract class LazyDescriptors {
   public static final Lazy lazyProvider3 = LazyKt.lazy(new GlobalProvider((byte) 3));
   public static final Lazy lazyProvider4 = LazyKt.lazy(new GlobalProvider((byte) 4));
   public static final Lazy lazyProvider5 = LazyKt.lazy(new GlobalProvider((byte) 5));
   public static final Lazy lazyProvider6 = LazyKt.lazy(new GlobalProvider((byte) 6));
   /**
    * These four get their values in the static block below, which runs after the initializers
    * above because static initialization follows textual order.
    */
   public static final Lazy lazyProvider8;
   public static final Lazy lazyProvider9;
   public static final Lazy lazyProvider10;
   public static final Lazy lazyProvider11;

   static {
      LazyKt.lazy(new GlobalProvider((byte) 7));
      lazyProvider8 = LazyKt.lazy(new GlobalProvider((byte) 8));
      lazyProvider9 = LazyKt.lazy(new GlobalProvider((byte) 9));
      lazyProvider10 = LazyKt.lazy(new GlobalProvider((byte) 10));
      lazyProvider11 = LazyKt.lazy(new GlobalProvider((byte) 11));
   }
}
