/*
 * Source wrapper that copies every byte read from the underlying source into a sink, and closes
 * the sink when input ends. finished ensures the sink is closed or the state aborted at most once.
 * A read error aborts the state, and close aborts it unless discardRemaining reports success.
 * timeout comes from the underlying source.
 */
package unnamed;
import okio.BufferedSource;
import okio.Buffer;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimedSource implements Source2 {
   public final NavigationState state;
   public final RealBufferedSink sink;
   public final BufferedSource source;
   public boolean finished;

   public TimedSource(BufferedSource source, NavigationState state, RealBufferedSink sink) {
      this.source = source;
      this.state = state;
      this.sink = sink;
   }

   @Override
   public final void close() throws IOException {
      if (!this.finished) {
         TimeZone timeZone = ListUtil.TIME_ZONE;
         TimeUnit.MILLISECONDS.getClass();
         boolean discarded = false;

         try {
            // lets the IOException catch compile when the callee does not declare it
            if (false) {
               throw (IOException)null;
            }

            discarded = ListUtil.discardRemaining(this, 100);
         } catch (IOException e) {
         }

         // A false result or an IOException from discardRemaining aborts the state.
         if (!discarded) {
            this.finished = true;
            this.state.abort();
         }
      }

      // The underlying source is closed even when finished was already set.
      this.source.close();
   }

   @Override
   public final long read(Buffer target, long byteCount) {
      try {
         target.getClass();
         long read;

         try {
            // lets the IOException catch compile when the callee does not declare it
            if (false) {
               throw (IOException)null;
            }

            read = this.source.read(target, byteCount);
         } catch (IOException e) {
            if (!this.finished) {
               this.finished = true;
               this.state.abort();
            }

            throw e;
         }

         RealBufferedSink sink = this.sink;
         if (read == -1L) {
            if (!this.finished) {
               this.finished = true;
               // Later reads past the end return -1 without closing the sink again.
               sink.close();
            }

            return -1L;
         } else {
            // The new bytes sit at the end of target: with 100 bytes before and 30 read, size is
            // 130 and the copy takes offsets 100 to 129, leaving target unchanged.
            target.copyTo(sink.buffer, target.size - read, read);
            sink.emitCompleteSegments();
            return read;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final SourceTimeout timeout() {
      return this.source.timeout();
   }

   /**
    * Throws any Throwable without wrapping, so checked exceptions pass through read's signature.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
