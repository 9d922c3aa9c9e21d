/*
 * An IOException that wraps another throwable as its cause, so that throwable can travel through
 * methods declaring IOException.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable exception) {
        super(exception);
    }
}
