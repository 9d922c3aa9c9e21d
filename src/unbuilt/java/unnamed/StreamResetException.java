/*
 * IOException raised when a stream is reset; it keeps the error code as a field and also puts it
 * in the message text.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
   public final w46 errorCode;

   public StreamResetException(w46 errorCode) {
      super("stream was reset: " + errorCode);
      this.errorCode = errorCode;
   }
}
