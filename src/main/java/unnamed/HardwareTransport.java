/*
 * Enumerates two hardware transports, Bluetooth and USB, each carrying a lowercase name string.
 */
package unnamed;

public enum HardwareTransport {
    Bluetooth("bluetooth"),
    Usb("usb");

    public final String transportName;

    HardwareTransport(String transportName) {
        this.transportName = transportName;
    }
}
