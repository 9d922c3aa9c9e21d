/*
 * Holds a Compose composition local compared by structural equality, whose default comes from a
 * DefaultValueFactory made with 28.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedKeyHolder {

    public static final ProvidableCompositionLocal sharedDescriptor = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueFactory((byte) 28));
}
