/*
 * Two static composition locals are created once, at class initialization. The first takes its
 * default from a DependencyFactory5 built with kind 26, and the second takes its default from
 * CodecFactory.DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class CodecConstants {
    public static final ProvidableCompositionLocal primaryCodec;
    public static final ProvidableCompositionLocal secondaryCodec;

    static {
        DependencyFactory5 factory = new DependencyFactory5((byte) 26);
        primaryCodec = CompositionLocalKt.staticCompositionLocalOf(factory);
        CodecFactory defaultFactory = CodecFactory.DEFAULT;
        secondaryCodec = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
