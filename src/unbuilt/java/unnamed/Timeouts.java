package unnamed;

/**
 * Durations built by zr4.D: 400 milliseconds and 15 seconds.
 */
public abstract class Timeouts {
    public static final long SHORT_TIMEOUT;
    public static final long LONG_TIMEOUT;
    
    static {
        final on5 companion = pn5.d;
        SHORT_TIMEOUT = zr4.D(400, un5.MILLISECONDS);
        LONG_TIMEOUT = zr4.D(15, un5.SECONDS);
    }
}
