/*
 * Static composition local whose default value comes from a ServiceSupplier2 built with mode 4.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ConfigHolder4 {

  public static final ProvidableCompositionLocal DEFAULT_CONFIG = CompositionLocalKt.staticCompositionLocalOf(new ServiceSupplier2((byte) 4));
}
