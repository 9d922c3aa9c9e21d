package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SerializerConstants {
   /**
    * Created once at class load, together with its default value supplier.
    */
   public static final ProvidableCompositionLocal DEFAULT_SERIALIZER;

   static {
      DEFAULT_SERIALIZER = new CompositionLocalKey(new ValueSupplier3((byte)4), (byte)1);
   }
}
