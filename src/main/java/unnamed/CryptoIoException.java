/*
 * IOException whose getCause returns the stored exception, cast by the kind byte: kind 0 as a
 * RuntimeException, any other kind as a GeneralSecurityException.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class CryptoIoException extends IOException {

  public final byte kind;
  public Exception cause;

  public CryptoIoException(String message) {
    super(message);
    // Message-only exceptions get kind 0 and no cause.
    kind = 0;
  }

  public CryptoIoException(String message, Exception cause, byte kind) {
    super(message);
    this.kind = kind;
    this.cause = cause;
  }

  @Override
  public Throwable getCause() {
    switch(kind) {
      case 0:
        return (RuntimeException) cause;
      default:
        return (GeneralSecurityException) cause;
    }
  }
}
