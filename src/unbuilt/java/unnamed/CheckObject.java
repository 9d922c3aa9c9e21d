/*
 * Acts as a navigation key with no fields, whose serializer is built only on first request and
 * reused afterward.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

/**
 * Stateless singleton. Any two CheckObject instances are equal, so hashCode returns one constant
 * and toString returns a fixed name.
 */
@RouteTarget
public final class CheckObject implements NavKey {
   public static final CheckObject INSTANCE = new CheckObject();
   /**
    * PUBLICATION mode lets concurrent first calls each run the factory, but only the first result
    * is stored and returned.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory5((byte)29));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // A null argument fails this instanceof test, so equals(null) returns false.
      if (!(other instanceof CheckObject)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1077231878;
   }

   public final KSerializer serializer() {
      return (KSerializer) serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Check";
   }
}
