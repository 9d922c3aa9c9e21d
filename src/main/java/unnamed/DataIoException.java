/*
 * Checked IOException subtype that carries a message and its underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class DataIoException extends IOException {
    public DataIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
