/*
 * Declares a Compose composition local whose default value comes from a ValueSupplier3. Structural
 * equality means readers are invalidated only when a newly provided value is not equals to the old
 * one.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class Defaults8 {
    public static final ProvidableCompositionLocal DEFAULT_CODEC;

    static {
        ValueSupplier3 supplier = new ValueSupplier3((byte) 3);
        DEFAULT_CODEC = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), supplier);
    }
}
