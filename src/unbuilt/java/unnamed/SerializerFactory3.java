/*
 * Wraps a non-null KSerializer in a new EmptySerializer and returns it.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class SerializerFactory3 {
   public final <T> KSerializer serializer(KSerializer serializer) {
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      return new EmptySerializer(serializer);
   }
}
