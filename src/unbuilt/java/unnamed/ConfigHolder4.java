package unnamed;

public abstract class ConfigHolder4 {

  /**
   * Created once when the class initializes and shared by every reader.
   */
  public static final CompositionLocalKey DEFAULT_CONFIG = new CompositionLocalKey(new ServiceSupplier2((byte) 4), (byte) 0);
}
