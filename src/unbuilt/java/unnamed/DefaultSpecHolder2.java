/*
 * Declares one Compose composition local whose readers recompose only when a newly provided value
 * differs by equals; with no provider in scope, DefaultSpecFactory supplies its value.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultSpecHolder2 {
    /**
     * One shared key, created at class initialization.
     */
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultSpecFactory((byte) 8));
}
