package unnamed;

public interface TimedConfig {
    public static final DefaultTimedConfig DEFAULT = new DefaultTimedConfig(6000L, (byte) 0);

    public static final boolean started = start();

    // Creates a second default instance while the interface is initialized.
    public static boolean start() {
        new DefaultTimedConfig(6000L, (byte) 1);
        return true;
    }

    RetryPolicy2 create(TimedRequest config);

    long getTimeoutMillis();
}
