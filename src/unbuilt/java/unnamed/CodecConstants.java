package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CodecConstants {
    public static final ProvidableCompositionLocal primaryCodec;
    public static final ProvidableCompositionLocal secondaryCodec;

    static {
        // Both keys are created once during class initialization and shared by all users.
        DependencyFactory5 factory = new DependencyFactory5((byte) 26);
        primaryCodec = new CompositionLocalKey(factory, (byte) 0);
        CodecFactory defaultFactory = CodecFactory.DEFAULT;
        secondaryCodec = new CompositionLocalKey(defaultFactory, (byte) 0);
    }
}
