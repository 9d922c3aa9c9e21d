package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal defaultStyle;

    static {
        // Created once at class load; every reader shares this one key.
        DefaultClientFactory defaultClientFactory = new DefaultClientFactory((byte)8);
        defaultStyle = new CompositionLocalKey(defaultClientFactory, (byte)1);
    }
}
