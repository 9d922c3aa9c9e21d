/*
 * Stores a bit string as a byte array plus a bit count, packed from the most significant end, so
 * bit 0 is the top bit of byte 0. concat hands the work to a MutableBitString, and copyInto writes
 * into one's data array. toBinaryString and toByteArray(true) share one padding step that places a
 * single 1 bit right after the last used bit.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public class ByteBitString implements BitString {
   public static final int ZERO;
   /**
    * Number of valid bits; it need not be a multiple of 8.
    */
   public final int bitCount;
   /**
    * Packed bits, stored as given without a copy.
    */
   public final byte[] bytes;
   /**
    * Holds the hash; PUBLICATION mode may run the initializer on several threads at once but keeps
    * a single result.
    */
   public final Lazy hashHolder$delegate;

   static {
      ZERO = 0;
   }

   public ByteBitString(byte[] bytes, int bitCount) {
      this.bitCount = bitCount;
      this.bytes = bytes;
      this.hashHolder$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RepositoryFactory(this, (byte) 15));
   }

   /**
    * Grows the array to ceil(requiredSize/8) bytes when it is shorter, and otherwise returns the
    * same array; e.g. 13 bits need 1 + 1 = 2 bytes, so a 1-byte array is copied with a zero second
    * byte.
    */
   public static final byte[] byteArrayForBits(byte[] bits, int requiredSize) {
      int fullBytes = requiredSize / 8;
      int remainder = requiredSize % 8;
      int requiredBytesCount = (remainder == 0 ? 0 : 1) + fullBytes;
      return bits.length < requiredBytesCount ? Arrays.copyOf(bits, fullBytes + (remainder == 0 ? 0 : 1)) : bits;
   }

   @Override
   public BitString concat(BitString other) {
      // The bits are copied before MutableBitString appends other, so this instance's array stays
      // unchanged.
      byte[] copy = Arrays.copyOf(this.getBits(), this.getSize() + 7 >>> 3);
      int size = this.getSize();
      byte[] trimmed = Arrays.copyOf(copy, size / 8 + (size % 8 == 0 ? 0 : 1));
      MutableBitString result = new MutableBitString(trimmed, size);
      result.data = trimmed;
      result.bitSize = size;
      result.concat(other);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BitString) {
            int size = this.getSize();
            BitString otherBits = (BitString)other;
            // Sizes must match. Two ByteBitStrings then compare their whole byte arrays, and any
            // other BitString is compared bit by bit through toBooleanArray.
            if (size == otherBits.getSize()
                  && (other instanceof ByteBitString ? Arrays.equals(this.getBits(), ((ByteBitString)other).getBits()) : Arrays.equals(this.toBooleanArray(), otherBits.toBooleanArray()))) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final boolean get(int index) {
      Boolean bit;
      if (index >= 0 && index < this.getSize()) {
         byte[] bits = this.getBits();
         int byteIndex = index / 8;
         // Bits are numbered from the top of each byte: index 10 reads byte 1 with mask 1 << 5.
         int bitIndex = 7 - index % 8;
         bit = (byte)(bits[byteIndex] & (byte)(1 << bitIndex)) != 0;
      } else {
         bit = null;
      }

      // An index outside 0 to size - 1 leaves bit null and ends in BitStringException.
      if (bit == null) {
         throw new BitStringException("BitString underflow");
      }
      return bit;
   }

   public byte[] getBits() {
      return this.bytes;
   }

   @Override
   public int getSize() {
      return this.bitCount;
   }

   @Override
   public int hashCode() {
      return ((Number)this.hashHolder$delegate.getValue()).intValue();
   }

   @Override
   public final Iterator iterator() {
      return new BitStringIterator(this);
   }

   @Override
   public final String toBinaryString() {
      if (this.getSize() == 0) {
         return "";
      }
      byte[] bits = this.getBits();
      int size = this.getSize();
      int lastBits = size % 8;
      byte[] padded;
      // Tags the end. With 13 bits, lastBits is 5, so the last byte keeps its top 5 bits, bit 2 is
      // set and bits 1 and 0 are cleared; with lastBits 7 only bit 0 is set.
      if (lastBits != 0 && bits.length != 0) {
         padded = Arrays.copyOf(bits, size / 8 + 1);
         int last = padded[padded.length - 1];
         // keep the used bits and append the completion tag bit
         int tagged = (lastBits != 7 ? last >> 7 - lastBits : last) | 1;
         int shifted = lastBits != 7 ? tagged << 7 - lastBits : tagged;
         padded[padded.length - 1] = (byte)shifted;
      } else {
         // Otherwise the copy is size/8 + 1 bytes long and its last byte becomes 0x80, the tag
         // alone; for a whole number of bytes this is one extra byte.
         padded = Arrays.copyOf(bits, size / 8 + 1);
         padded[padded.length - 1] = -128;
      }

      int[] digits = StringCodec.DIGITS;
      String encoded = StringCodec.encode(padded, padded.length, Base32Alphabet.DEFAULT);
      StringBuilder result = new StringBuilder(encoded);
      int remainder = this.getSize() % 8;
      // Trims the encoded tail by remainder: 0 drops two characters, 1 to 3 replaces the last one
      // with '_', 4 drops one, and 5 to 7 append '_'.
      if (remainder == 0) {
         result.deleteCharAt(result.length() - 1);
         result.deleteCharAt(result.length() - 1);
      } else if (1 <= remainder && remainder < 4) {
         result.setCharAt(result.length() - 1, '_');
      } else if (remainder == 4) {
         result.deleteCharAt(result.length() - 1);
      } else {
         result.append('_');
      }

      return result.toString().toUpperCase(Locale.ROOT);
   }

   @Override
   public final boolean[] toBooleanArray() {
      return CollectionsKt.toBooleanArray(CollectionsKt.toList(this));
   }

   @Override
   public final byte[] toByteArray(boolean withPadding) {
      // Padding applies only when the size is not a multiple of 8 and uses the same tag step as
      // toBinaryString, with the last byte read as 0 to 255.
      if (withPadding && this.getSize() % 8 != 0) {
         byte[] bits = this.getBits();
         int size = this.getSize();
         int lastBits = size % 8;
         if (lastBits != 0 && bits.length != 0) {
            byte[] padded = Arrays.copyOf(bits, size / 8 + 1);
            int last = padded[padded.length - 1] & 0xff;
            int tagged = (lastBits != 7 ? last >> 7 - lastBits : last) | 1;
            int shifted = lastBits != 7 ? tagged << 7 - lastBits : tagged;
            padded[padded.length - 1] = (byte)shifted;
            return padded;
         }
         byte[] padded = Arrays.copyOf(bits, size / 8 + 1);
         padded[padded.length - 1] = -128;
         return padded;
      }

      // Unpadded output is ceil(size/8) bytes, e.g. 13 bits give (13 + 7) >>> 3 = 2.
      return Arrays.copyOf(this.getBits(), this.getSize() + 7 >>> 3);
   }

   @Override
   public final String toString() {
      return "x{" + this.toBinaryString() + '}';
   }

   @Override
   public final int compareTo(Object other) {
      BitString otherBits = (BitString)other;
      return this.sortKey().compareTo(otherBits.sortKey());
   }

   @Override
   public final BitString normalize() {
      int size = this.getSize();
      // Returns a copy whose array is exactly ceil(size/8) bytes, truncating or zero-padding the
      // stored one.
      return new ByteBitString(Arrays.copyOf(this.getBits(), this.getSize() + 7 >>> 3), size);
   }

   // Copies the bits [startBit, endBit) of this string into the destination starting at destinationBit
   @Override
   public final void copyInto(MutableBitString destination, int destinationBit, int startBit, int endBit) {
      byte[] target = destination.data;
      byte[] source = this.getBits();
      int length = endBit - startBit;
      if (length > 0) {
         int sourceIndex = startBit >> 3;
         int targetIndex = destinationBit >> 3;
         // These are the bit offsets inside the first source and target bytes, counted from the
         // top; end is where the range stops, measured from the start of the source byte.
         int sourceShift = startBit & 7;
         int targetShift = destinationBit & 7;
         int end = length + sourceShift;
         if (sourceShift == targetShift) {
            // The whole range fits in one byte. With offset 2 and length 3, end is 5 and the mask
            // is 0x38, taking bits 5 to 3 while kept preserves the target's other bits.
            if (end < 8) {
               int mask = -256 >>> end & 255 >>> targetShift;
               int kept = target[targetIndex] & ~mask;
               target[targetIndex] = (byte)(source[sourceIndex] & mask | kept);
               return;
            }
            int wholeBytes = end >> 3;
            // Equal offsets let whole bytes move unchanged. A nonzero offset first merges the
            // partial leading byte, so the target's top bits survive.
            if (targetShift == 0) {
               ByteArrays.copyRange(source, targetIndex, sourceIndex, target, sourceIndex + wholeBytes);
            } else {
               int mask = 255 >>> targetShift;
               int kept = target[targetIndex] & ~mask;
               target[targetIndex] = (byte)(mask & source[sourceIndex] | kept);
               ByteArrays.copyRange(source, targetIndex + 1, sourceIndex + 1, target, sourceIndex + wholeBytes);
            }
            int tailBits = end & 7;
            // The tailBits left at the end come from the top of the next source byte; e.g. 3 tail
            // bits keep its top 3 bits.
            if (tailBits != 0) {
               int mask = -256 >>> tailBits;
               int tailIndex = targetIndex + wholeBytes;
               int kept = target[tailIndex] & ~mask;
               target[tailIndex] = (byte)(source[sourceIndex + wholeBytes] & mask | kept);
               return;
            }
         } else {
            // With unequal offsets, accumulator queues pending bits and targetShift counts them.
            // It starts with the target byte's leading bits so they are written back unchanged.
            long accumulator;
            if (targetShift != 0) {
               accumulator = (long)target[targetIndex] >>> 8 - targetShift;
            } else {
               accumulator = 0L;
            }
            if (end < 8) {
               // A range inside one source byte is masked past sourceShift and shifted right, so
               // its length bits land at the bottom.
               accumulator = accumulator << length | (255L >>> sourceShift & source[sourceIndex]) >>> 8 - end;
               targetShift += length;
            } else {
               int firstBits = 8 - sourceShift;
               int nextIndex = sourceIndex + 1;
               accumulator = accumulator << firstBits | source[sourceIndex] & 255L >>> sourceShift;
               targetShift += firstBits;
               length -= firstBits;
               // Each pass appends 8 source bits and writes out the oldest 8 pending ones, so the
               // pending count stays the same.
               while (length >= 8) {
                  accumulator = accumulator << 8 | source[nextIndex] & 0xffL;
                  target[targetIndex] = (byte)(int)(accumulator >>> targetShift);
                  length -= 8;
                  nextIndex++;
                  targetIndex++;
               }
               if (length > 0) {
                  // A final partial source byte contributes its top length bits.
                  accumulator = accumulator << length | (source[nextIndex] & 0xffL) >>> 8 - length;
                  targetShift += length;
               }
            }
            while (targetShift >= 8) {
               targetShift -= 8;
               target[targetIndex] = (byte)(int)(accumulator >>> targetShift);
               targetIndex++;
            }
            if (targetShift > 0) {
               // The last fewer-than-8 pending bits fill the top of the target byte, whose low 8 -
               // targetShift bits are kept.
               target[targetIndex] = (byte)(target[targetIndex] & 255 >>> targetShift | (int)accumulator << 8 - targetShift);
            }
         }
      }
   }
}
