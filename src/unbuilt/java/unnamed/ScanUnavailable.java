/*
 * Stateless serializable failure type: all ScanUnavailable objects are equal, hashCode is a fixed
 * constant, and serializer returns one lazily built KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableType
public final class ScanUnavailable implements FailureType {
   public static final ScanUnavailable INSTANCE = new ScanUnavailable();
   /**
    * PUBLICATION mode lets racing threads each build it, but all callers see the one value
    * published.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 11));

   @Override
   public final String toString() {
      return "ScanUnavailable";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof ScanUnavailable;
   }

   @Override
   public final int hashCode() {
      return 428423887;
   }

   public final KSerializer serializer() {
      return (KSerializer) serializerLazy.getValue();
   }
}
