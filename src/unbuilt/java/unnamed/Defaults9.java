/*
 * Holds one static composition local named codec, whose default comes from a ValueSupplier3 built
 * with kind 11.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class Defaults9 {
    public static final ProvidableCompositionLocal codec = CompositionLocalKt.staticCompositionLocalOf(new ValueSupplier3((byte) 11));
}
