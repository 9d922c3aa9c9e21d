/*
 * Static composition local whose fallback value comes from DefaultValueLambda. Changing a provided
 * value recomposes the whole providing subtree, not just its readers.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class SerializerHolder29 {
   public static final ProvidableCompositionLocal DEFAULT_SERIALIZER = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueLambda((byte) 2));
}
