/*
 * Holds one shared LocalProvider built around a NetworkNameFormatter created with the byte 11.
 */
package unnamed;

public abstract class NetworkNames {

    public static final LocalProvider networkNames = new LocalProvider(new NetworkNameFormatter((byte) 11));
}
