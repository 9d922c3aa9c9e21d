package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal defaultStyle;

    static {
        // Created once at class load; every reader shares this one key.
        DefaultClientFactory defaultClientFactory = new DefaultClientFactory((byte)8);
        defaultStyle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultClientFactory);
    }
}
