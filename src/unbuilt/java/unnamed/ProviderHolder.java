package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProviderHolder {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  public static volatile CrashLogger instance;
}
