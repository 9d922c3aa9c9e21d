/*
 * Reads protobuf wire-format fields from a byte array through a shared cursor, position, and the
 * wire type of the last tag read. readFields loops over the tags, stores each wire type and passes
 * the field number and this reader to a handler. The handler then calls readVarint, readBytes or
 * skipField to consume the value; each of these moves position forward, so the loop finds the next
 * tag. readBytesField collects one field's bytes through ProtoFieldCollector and rejects repeats.
 * Errors are reported through Logger3.fail or ErrorLogger.fail.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class WireReader {
   public int position;
   public int wireType;
   public final byte[] buffer;

   public WireReader(byte[] buffer) {
      this.buffer = buffer;
   }

   public final byte[] readBytes() {
      int wireType = this.wireType;
      if (wireType == 2) {
         // A length-delimited value is a varint length followed by that many bytes. The length
         // must be non-negative and must fit in the bytes left after position.
         long length = this.readRawVarint();
         if (length >= 0L) {
            byte[] buffer = this.buffer;
            int size = buffer.length;
            int position = this.position;
            // The bound is compared as size - position so that no int sum can overflow; for
            // example, a 10-byte buffer at position 6 accepts lengths 0 to 4.
            if (length <= size - position) {
               int count = (int)length;
               byte[] bytes = ArrayUtils4.copyOfRange(buffer, position, position + count);
               this.position += count;
               return bytes;
            }
         }

         Logger3.fail("a field runs past the end");
      } else {
         ErrorLogger.fail(StringBuilderUtils.concatIntString(wireType, "expected a length-delimited field, got wire type "));
      }

      return null;
   }

   public final byte[] readBytesField(int field) {
      ArrayList values = new ArrayList();
      this.readFields(new ProtoFieldCollector(field, values));
      // The whole buffer has been read at this point. More than one collected value is reported as
      // a duplicate, and an empty list makes firstOrNull return null.
      if (values.size() > 1) {
         ErrorLogger.fail(StringBuilderUtils.concatIntString(field, "duplicate field "));
         return null;
      } else {
         return (byte[])CollectionsKt.firstOrNull(values);
      }
   }

   public final void readFields(Function2 handler) {
      while (this.position < this.buffer.length) {
         long tag = this.readRawVarint();
         // the low three bits of a tag hold the wire type, the rest the field number
         this.wireType = (int)(7L & tag);
         long field = tag >>> 3;
         // Field numbers must lie between 1 and 2^29 - 1. For example, tag 8 gives wire type 0 and
         // field 1, while tag 0 gives field 0 and ends the loop.
         if (1L > field || field >= 536870912L) {
            Logger3.fail("invalid field number");
            break;
         }

         // The handler must consume the value; otherwise the next pass reads the value's bytes as
         // a tag.
         handler.invoke((int)field, this);
      }
   }

   public final void skipField() {
      int wireType = this.wireType;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 5) {
                  Logger3.fail(StringBuilderUtils.concatIntString(wireType, "unsupported wire type "));
                  return;
               } else {
                  // Fixed-width values are skipped without reading them: wire type 5 takes 4 bytes
                  // and wire type 1 takes 8, so only the check below catches a skip past the end.
                  this.position += 4;
               }
            } else {
               this.readBytes();
            }
         } else {
            this.position += 8;
         }
      } else {
         this.readRawVarint();
      }

      if (this.position > this.buffer.length) {
         Logger3.fail("a field runs past the end");
      }
   }

   public final long readVarint() {
      int wireType = this.wireType;
      if (wireType == 0) {
         return this.readRawVarint();
      }

      ErrorLogger.fail(StringBuilderUtils.concatIntString(wireType, "expected a varint, got wire type "));
      return 0L;
   }

   public final long readRawVarint() {
      long value = 0L;
      int shift = 0;

      // The value is little-endian base 128: each byte adds its low seven bits at the current
      // shift, and a clear high bit ends the number. For example, bytes 0xAC 0x02 give 0x2C | 2 <<
      // 7 = 300.
      do {
         int position = this.position;
         byte[] buffer = this.buffer;
         if (position >= buffer.length) {
            Logger3.fail("a varint runs past the end");
            return 0L;
         }

         this.position = position + 1;
         byte current = buffer[position];
         // the tenth byte may only carry the single remaining bit
         if (shift == 63 && (current & 0xff) > 1) {
            Logger3.fail("a varint overflows 64 bits");
            return 0L;
         }

         value |= (long)(current & 0x7f) << shift;
         if ((current & 0x80) == 0) {
            return value;
         }

         shift += 7;
      } while (shift < 64);

      Logger3.fail("a varint is too long");
      return 0L;
   }
}
