/*
 * Exception for a failed data write to a Ledger device over USB. Any two instances count as equal,
 * and a shared default instance carries the standard message and no cause.
 */
package unnamed;

public final class UsbWriteException extends ChainException {
    public static final UsbWriteException DEFAULT_INSTANCE;

    public UsbWriteException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String toString() {
        return "USBWriteException";
    }

    /**
     * Message and cause are ignored, so every UsbWriteException equals every other one.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsbWriteException)) {
            return false;
        }
        return true;
    }

    /**
     * This is a constant, which keeps it consistent with equals treating all instances as one
     * value.
     */
    @Override
    public final int hashCode() {
        return -2007823971;
    }

    static {
        DEFAULT_INSTANCE = new UsbWriteException("Error sending data to Ledger device by USB.", null);
    }
}
