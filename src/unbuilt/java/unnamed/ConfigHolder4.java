package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConfigHolder4 {

  /**
   * Created once when the class initializes and shared by every reader.
   */
  public static final ProvidableCompositionLocal DEFAULT_CONFIG = new CompositionLocalKey(new ServiceSupplier2((byte) 4), (byte) 0);
}
