package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults9 {
    /**
     * The key is created once at class load, and every reader shares that instance.
     */
    public static final ProvidableCompositionLocal codec = new CompositionLocalKey(new ValueSupplier3((byte) 11), (byte) 0);
}
