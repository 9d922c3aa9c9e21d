package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSpecHolder2 {
    /**
     * One shared key, created at class initialization.
     */
    public static final ProvidableCompositionLocal defaultSpec = new CompositionLocalKey(new DefaultSpecFactory((byte) 8), (byte) 1);
}
