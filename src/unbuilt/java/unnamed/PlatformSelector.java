/*
 * Chooses a value holder for a renderer once, at construction: TypedValueHolder when RuntimeCheck
 * reports support, otherwise a holder picked by the JVM vendor. The static block builds the shared
 * defaultInstance and altInstance.
 */
package unnamed;

public final class PlatformSelector {
  public static final PlatformSelector defaultInstance;
  public static final PlatformSelector altInstance;

  public final ValueHolder delegate;

  public PlatformSelector(Renderer platformAdapter) {
    if (RuntimeCheck.isSupported()) {
      delegate = new TypedValueHolder(platformAdapter, (byte) 19);
      return;
    }
    // The Android runtime reports this java.vendor value and gets MultiTypeHolder; any other JVM
    // gets FallbackHolder with kind 22.
    if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      delegate = new MultiTypeHolder(platformAdapter, (byte) 19);
    } else {
      delegate = new FallbackHolder(platformAdapter, (byte) 22);
    }

  }

  static {
    PlatformSelector platformSelector = new PlatformSelector(new PlatformAdapter((byte) 15));
    defaultInstance = platformSelector;
    altInstance = new PlatformSelector(new ApduCommandType((byte) 15));
    new PlatformSelector(new CryptoServices((byte) 15));
    new PlatformSelector(new CoinUtils((byte) 15));
    new PlatformSelector(new BasicRenderer((byte) 15));
    new PlatformSelector(new PerpsHelper((byte) 15));
    new PlatformSelector(new ComposeKeys((byte) 15));
  }
}
