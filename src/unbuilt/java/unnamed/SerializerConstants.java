/*
 * Holds a composition local whose default value comes from ValueSupplier3 of kind 4 and whose
 * provided values are compared by structural equality.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SerializerConstants {
   public static final ProvidableCompositionLocal DEFAULT_SERIALIZER;

   static {
      DEFAULT_SERIALIZER = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueSupplier3((byte)4));
   }
}
