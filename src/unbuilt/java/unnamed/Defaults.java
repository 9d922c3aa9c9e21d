/*
 * Holds one shared default ByteSpec, built once when the class first loads.
 */
package unnamed;

public abstract class Defaults {
    public static final ByteSpec defaultValue;

    static {
        RequestBodyCompanion companion = TimedEvent.ZERO;
        defaultValue = CryptoServices.bytesBody(7, null, new byte[0]);
    }
}
