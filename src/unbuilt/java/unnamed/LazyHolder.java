/*
 * Holds one shared lazy value whose initializer, a SuppliedDefault with selector 3, runs on first
 * access.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
   public static final Lazy lazyDefault;

   static {
      lazyDefault = LazyKt.lazy(new SuppliedDefault((byte) 3));
   }
}
