/*
 * Lists the logging environments, each with a numeric code that a() returns widened to int.
 */
package unnamed;

public enum LogEnvironment implements sfc {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final byte value;

    LogEnvironment(int value) {
        // Codes 0 to 3 fit in a byte unchanged.
        this.value = (byte) value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
