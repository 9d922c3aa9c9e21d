/*
 * Compose composition local whose fallback value, used when no provider is in scope, comes from a
 * SerializerBuilder. Because of structural equality, providing an equal value does not recompose
 * readers.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class JsonSerializers {
    public static final ProvidableCompositionLocal serializer;

    static {
        SerializerBuilder serializerBuilder = new SerializerBuilder((byte)21);
        serializer = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), serializerBuilder);
    }
}
