package unnamed;

/**
 * Shared marker object. Remembered slots are compared against it by identity.
 */
public final class SentinelHolder {
    public static final ConfigFlag unsetSentinel;

    static {
        ConfigFlag flag = new ConfigFlag((byte) 12);

        unsetSentinel = flag;
    }
}
