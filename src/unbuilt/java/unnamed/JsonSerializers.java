package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class JsonSerializers {
    public static final ProvidableCompositionLocal serializer;

    static {
        SerializerBuilder serializerBuilder = new SerializerBuilder((byte)21);
        serializer = new CompositionLocalKey(serializerBuilder, (byte)1);
    }
}
