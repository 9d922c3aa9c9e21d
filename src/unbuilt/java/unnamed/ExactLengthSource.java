/*
 * Forwarding source that counts the bytes read from an HTTP body and ends it exactly once: at end
 * of stream, on reaching the expected length, on close, or on the first failure. finish reports
 * that end through HttpCall.bodyComplete. read rejects more bytes than expected with a
 * ProtocolException.
 */
package unnamed;
import okio.Buffer;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExactLengthSource extends ForwardingSource {
   public final HttpCall call;
   /**
    * -1 disables the overflow check, and since bytesRead never equals -1, the body then ends only
    * at end of stream, on failure or on close.
    */
   public final long expectedLength;
   public final boolean isRequest;
   public long bytesRead;
   public boolean completed;
   public boolean closed;
   public boolean awaitingFirstRead;

   public ExactLengthSource(HttpCall call, Source2 source, long expectedLength, boolean isRequest) {
      super(source);
      this.call = call;
      this.expectedLength = expectedLength;
      this.isRequest = isRequest;
      this.awaitingFirstRead = true;
      // A zero-length body is finished at once, before any read.
      if (expectedLength == 0L) {
         this.finish(null);
      }
   }

   @Override
   public final void close() {
      if (!this.closed) {
         this.closed = true;

         try {
            super.close();
            // When the body has already completed, this finish is a no-op.
            this.finish(null);
         } catch (Exception e) {
            // super.close() may throw an IOException it does not declare
            if (!(e instanceof IOException)) {
               throw e;
            }

            IOException failure = this.finish((IOException) e);
            failure.getClass();
            throw sneakyThrow(failure);
         }
      }
   }

   public final IOException finish(IOException e) {
      // completed makes finish idempotent: later calls hand back e unchanged and never reach
      // bodyComplete again.
      if (this.completed) {
         return e;
      } else {
         this.completed = true;
         if (e == null && this.awaitingFirstRead) {
            this.awaitingFirstRead = false;
            ((EventListener3) this.call.realCall).eventListener.getClass();
         }

         return HttpCall.bodyComplete(this.call, this.isRequest, e, 8);
      }
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      sink.getClass();
      if (!this.closed) {
         try {
            long read = this.delegate.read(sink, byteCount);
            if (this.awaitingFirstRead) {
               this.awaitingFirstRead = false;
               ((EventListener3) this.call.realCall).eventListener.getClass();
            }

            if (read == -1L) {
               this.finish(null);
               return -1L;
            }

            long newBytesRead = this.bytesRead + read;
            long expected = this.expectedLength;
            // With expected 100, reads of 60 then 50 give 110 and throw; the ProtocolException is
            // an IOException, so the catch below finishes the body with it.
            if (expected != -1L && newBytesRead > expected) {
               throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + newBytesRead);
            }

            this.bytesRead = newBytesRead;
            // Reaching the expected length ends the body.
            if (newBytesRead == expected) {
               this.finish(null);
            }

            return read;
         } catch (IOException e) {
            IOException failure = this.finish(e);
            failure.getClass();
            throw sneakyThrow(failure);
         }
      } else {
         // Reading after close is reported through Logger3.illegalState.
         Logger3.illegalState("closed");
         return 0L;
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked and callers infer T as RuntimeException, so a checked
      // exception passes; the return type only lets callers write throw.
      throw (T) thrown;
   }
}
