/*
 * A CancellationException that carries an integer code, set once at construction and readable by
 * whoever catches it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationCodeException extends CancellationException {
    public final int code;

    public CancellationCodeException(int code) {
        this.code = code;
    }
}
