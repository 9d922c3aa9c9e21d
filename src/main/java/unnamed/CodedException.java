package unnamed;

/**
 * Exception with an associated type code.
 */
public final class CodedException extends Exception {

    /**
     * The kind of error on the failure.
     */
    public final byte code;

    public CodedException(int code, String message, Throwable thr) {
        super(message, thr);
        // The code is narrowed to a byte, so 300 is stored as 44.
        this.code = (byte) code;
    }
}
