package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedKeyHolder {

    /**
     * Created once at class load; every reader shares this single key instance.
     */
    public static final ProvidableCompositionLocal sharedDescriptor = new CompositionLocalKey(new DefaultValueFactory((byte) 28), (byte) 1);
}
