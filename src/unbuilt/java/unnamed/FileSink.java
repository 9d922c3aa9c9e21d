/*
 * Sink that drains a Buffer's pooled segments into a FileOutputStream, checking the timeout's
 * deadline before each chunk. close, flush and write rethrow any failure, including IOException,
 * unchanged and undeclared.
 */
package unnamed;
import okio.Buffer;

import java.io.FileOutputStream;

public final class FileSink implements SinkChannel {

   public final FileOutputStream stream;
   public final TimeoutPolicy timeout;

   public FileSink(FileOutputStream stream, TimeoutPolicy timeout) {
      this.stream = stream;
      this.timeout = timeout;
   }

   @Override
   public final void close() {
      try {
         this.stream.close();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final void flush() {
      try {
         this.stream.flush();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final TimeoutPolicy timeout() {
      return this.timeout;
   }

   @Override
   public final String toString() {
      String description = "sink(" + this.stream + ')';
      return description;
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      try {
         BinaryUtils.checkOffsetAndCount(source.size, 0L, byteCount);

         while (byteCount > 0L) {
            this.timeout.checkDeadline();
            PooledBuffer head = source.head;
            // At most the rest of the head segment per pass: with 10 bytes asked and 4 left in the
            // head, 4 are written now and 6 on later passes.
            int toCopy = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.stream.write(head.data, head.pos, toCopy);
            int pos = head.pos += toCopy;
            long copied = (long) toCopy;
            byteCount -= copied;
            // Reducing source.size per chunk keeps the buffer consistent with what was written if
            // a later pass throws.
            source.size -= copied;
            if (pos == head.limit) {
               source.head = head.pop();
               // An emptied segment is unlinked from the buffer before it is recycled, so the
               // buffer no longer refers to it.
               PooledBufferCache.recycle(head);
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
