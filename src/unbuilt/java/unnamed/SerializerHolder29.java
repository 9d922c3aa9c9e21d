package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SerializerHolder29 {
   /**
    * Shared key, created once when the class loads.
    */
   public static final ProvidableCompositionLocal DEFAULT_SERIALIZER = new CompositionLocalKey(new DefaultValueLambda((byte) 2), (byte) 0);
}
