/*
 * Adapts OutputStream to a sink picked by mode: 0 puts bytes into a ByteBuffer, 1 feeds a
 * MessageDigest, 2 a Mac, 3 a Signature, and other modes write to a FileOutputStream. target holds
 * that sink and is cast to the type its mode expects on every call, so a mismatched pair fails
 * with ClassCastException.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import javax.crypto.Mac;
import org.bouncycastle.util.Exceptions;

public final class SinkOutputStream extends OutputStream {
   public final byte mode;
   public Object target;

   public SinkOutputStream(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   private final void reset() {
   }

   @Override
   public void close() throws IOException {
      // Mode 4 returns without closing the file, and other modes fall to OutputStream.close, which
      // does nothing, so the target is never closed here.
      switch (this.mode) {
         case 4:
            break;
         default:
            super.close();
      }
   }

   @Override
   public void flush() throws IOException {
      // Only mode 4 forwards flush to the file; the other modes use OutputStream.flush, which does
      // nothing.
      switch (this.mode) {
         case 4:
            ((FileOutputStream)this.target).flush();
            break;
         default:
            super.flush();
      }
   }

   @Override
   public final void write(int value) throws IOException {
      // The (byte) cast keeps only the low eight bits, so 0x1FF is written as 0xFF; a full
      // ByteBuffer throws BufferOverflowException.
      switch (this.mode) {
         case 0:
            ((ByteBuffer)this.target).put((byte)value);
            break;
         case 1:
            ((MessageDigest)this.target).update((byte)value);
            break;
         case 2:
            ((Mac)this.target).update((byte)value);
            break;
         case 3:
            // SignatureException is rethrown as an IOException that carries the original as its
            // cause, because write may only throw IOException.
            try {
               ((Signature)this.target).update((byte)value);
            } catch (SignatureException e) {
               throw Exceptions.ioException(e.getMessage(), e);
            }
            break;
         default:
            ((FileOutputStream)this.target).write(value);
      }

   }

   /**
    * Leaves target null; it must be set through the public field before any write, or the cast
    * call throws NullPointerException.
    */
   public SinkOutputStream(byte mode) {
      this.mode = mode;
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      switch (this.mode) {
         case 3:
            try {
               ((Signature)this.target).update(bytes);
            } catch (SignatureException e) {
               throw Exceptions.ioException(e.getMessage(), e);
            }
            break;
         case 4:
            ((FileOutputStream)this.target).write(bytes);
            break;
         default:
            // OutputStream.write(byte[]) calls write(bytes, 0, bytes.length), so modes 0 to 2 end
            // up in the three-argument override below.
            super.write(bytes);
      }

   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      switch (this.mode) {
         case 0:
            ((ByteBuffer)this.target).put(bytes, offset, length);
            break;
         case 1:
            ((MessageDigest)this.target).update(bytes, offset, length);
            break;
         case 2:
            ((Mac)this.target).update(bytes, offset, length);
            break;
         case 3:
            try {
               ((Signature)this.target).update(bytes, offset, length);
            } catch (SignatureException e) {
               throw Exceptions.ioException(e.getMessage(), e);
            }
            break;
         default:
            ((FileOutputStream)this.target).write(bytes, offset, length);
      }

   }
}
