/*
 * Packs several unrelated roles into one object: the constructor sets kind, and kind decides what
 * payload holds and what bitOffset and refOffset mean. A kind-3 slice reads a CellData bit by bit,
 * most significant bit first, with readBit as the base of readUint, readInt8 and readDictionary,
 * and hands out child refs in order. Kind 1 reads bytes from a window of a shared byte array, kind
 * 2 is a width-by-height byte grid, kind 6 forwards tree edits with an index offset, kind 8 checks
 * offset mappings and kind 9 wraps a tween. Most methods cast payload to their kind's type, so
 * they work only on slices of that kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.Array;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class CellSlice implements Callback, TextMeasure, NodeApplier {
   /**
    * Set once by the constructor; it tells which payload type and field meanings apply, and
    * toString switches on it.
    */
   public final byte kind;
   /**
    * Per kind: a CellData (3), byte array (1), byte grid (2), list (4), delegate callback (6),
    * text measure (8), node store (9), view (10) or hasher (11).
    */
   public Object payload;
   /**
    * Bit read position for kind 3, exclusive end index for kind 1, width for kind 2, root index
    * offset for kind 6, original length for kind 8, duration for kind 9, digest size for kind 11.
    */
   public int bitOffset;
   /**
    * Ref read position for kind 3, byte position for kind 1, height for kind 2, down depth for
    * kind 6, transformed length for kind 8, delay for kind 9, total count for kind 11, layout id
    * for kind 4.
    */
   public int refOffset;
   // Kind 4: the constraints that the state's layout (refOffset) gives.
   public LayoutConstraints constraints;

   public final BigInteger readDictionary() {
      // A 4-bit length allows 0..15 bytes; length 2 followed by bytes 0x01 and 0x02 gives 1*256 +
      // 2 = 258, and length 0 gives zero.
      int size = (int)this.readUint(4);
      BigInteger result = BigInteger.Companion.getZERO();

      // Big-endian value: every step multiplies by 256 and adds the next byte
      for(int i = 0; i < size; ++i) {
         BigInteger shifted = (BigInteger)AmountMath.times(result, 256);
         long numKey = this.readUint(8);
         result = shifted.plus(TaggedValue.fromLong(numKey));
      }

      return result;
   }

   public final long readInt8() {
      long raw = this.readUint(8);
      // Two's complement: when bit 7 is set the value is shifted down by 256, so raw 200 gives -56
      // while raw 100 stays 100.
      return raw >>> 7 == 0L ? raw : raw - 256L;
   }

   public final CellData readRef() {
      int index = this.refOffset;
      CellData cell = (CellData)this.payload;
      // Refs are handed out in order; refOffset counts how many have been taken so far.
      if (index < cell.refs.size()) {
         return (CellData)cell.refs.get(this.refOffset++);
      } else {
         // The null return is reached only if this call returns.
         Logger10.illegalState("Cell underflow: no refs left");
         return null;
      }
   }

   public final long readUint(int size) {
      // Sizes outside 0..64 are rejected because a long holds at most 64 bits; size 0 yields 0
      // without reading.
      if (size >= 0 && 65 > size) {
         long result = 0L;

         for(int i = 0; i < size; ++i) {
            // Bits are shifted in from the right, so reading 1, 0, 1 with size 3 gives 5.
            result = result << 1 | (this.readBit() ? 1L : 0L);
         }

         return result;
      } else {
         Logger3.fail(StringBuilderUtils.withInt(size, "A uint is 0..64 bits, got "));
         return 0L;
      }
   }

   public final byte readByte() {
      this.ensureAvailable(1);
      // Kind 1 only: refOffset is the byte position, checked against the end index first.
      return ((byte[])this.payload)[this.refOffset++];
   }

   public final boolean readBit() {
      int position = this.bitOffset;
      CellData cell = (CellData)this.payload;
      if (position < cell.bitLength) {
         // Bit position p lives in byte p/8 under mask 128 >>> p%8, most significant bit first; p
         // = 10 reads byte 1 with mask 32.
         int bit = cell.data[position / 8] & 128 >>> position % 8;
         this.bitOffset = position + 1;
         return bit != 0;
      } else {
         Logger10.illegalState("Cell underflow: no bits left");
         return false;
      }
   }

   public final OffsetSnapshot snapshot() {
      OffsetSnapshot it = new OffsetSnapshot();
      it.start = this.bitOffset;
      it.end = this.refOffset;
      // payload is cast to String, so this works only when a String was stored there.
      it.text = (String)this.payload;
      return it;
   }

   /**
    * Kind 2: rows are the outer index, so (x, y) addresses column x of row y.
    */
   public final void setByte(int x, int y, int value) {
      ((byte[][])this.payload)[y][x] = (byte)value;
   }

   public final byte getByte(int x, int y) {
      return ((byte[][])this.payload)[y][x];
   }

   /**
    * Returns refOffset: the delay for kind 9, and for kind 6 the current down depth that decides
    * whether the index offset applies.
    */
   @Override
   public final int getDelayMillis() {
      return this.refOffset;
   }

   /**
    * Returns bitOffset: the duration for kind 9 and the root index offset for kind 6.
    */
   @Override
   public final int getDurationMillis() {
      return this.bitOffset;
   }

   public final int bitsLeft() {
      return ((CellData)this.payload).bitLength - this.bitOffset;
   }

   public final int refsLeft() {
      return ((CellData)this.payload).refs.size() - this.refOffset;
   }

   public final void skipBits(int bits) {
      // A request larger than the remaining bits fails without moving the position.
      if (bits <= this.bitsLeft()) {
         this.bitOffset += bits;
      } else {
         Checks.fail(StringBuilderUtils.withTwoInts(bits, this.bitsLeft(), "Cell underflow: skipping ", " of ", " bits"));
      }

   }

   public final void checkFullyConsumed() {
      // Fails when any bit or ref remains, for example 3 bits and 0 refs.
      if (this.bitsLeft() != 0 || this.refsLeft() != 0) {
         Checks.fail(StringBuilderUtils.withTwoInts(this.bitsLeft(), this.refsLeft(), "Cell has ", " bits and ", " refs left unread"));
      }

   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            byte[] bytes = (byte[])this.payload;
            int end = this.bitOffset;
            return "ByteArrayInput(size=" + bytes.length + ", endIndex=" + end + ", position=" + this.refOffset + ", available=" + (end - this.refOffset) + ")";
         case 2:
            // Each cell prints as two characters, so width*2*height plus 2 presizes the builder; a
            // 3-wide, 2-high grid starts at 14.
            int capacity = this.bitOffset * 2 * this.refOffset + 2;
            StringBuilder sb = new StringBuilder(capacity);
            int rows = this.refOffset;

            for (int y = 0; y < rows; ++y) {
               byte[] row = ((byte[][])this.payload)[y];
               int columns = this.bitOffset;

               for (int x = 0; x < columns; ++x) {
                  byte cellValue = row[x];
                  // Only 0 and 1 are shown; any other value prints as two spaces so columns stay
                  // aligned.
                  switch (cellValue) {
                     case 0:
                        sb.append(" 0");
                        break;
                     case 1:
                        sb.append(" 1");
                        break;
                     default:
                        sb.append("  ");
                  }
               }

               sb.append('\n');
            }

            String text = sb.toString();
            return text;
         default:
            return super.toString();
      }
   }

   public final void ensureAvailable(int size) {
      int end = this.bitOffset;
      // Available bytes are end index minus position; with end 10 and position 7, asking for 4
      // throws.
      if (end - this.refOffset < size) {
         StringBuilder message = (new StringBuilder()).append("Unexpected EOF, available ");
         int available = end - this.refOffset;
         message.append(available).append(" bytes, requested: ").append(size);
         String text = message.toString();
         throw new IllegalStateException(text.toString());
      }
   }

   public byte[] readBytes(int size) {
      this.ensureAvailable(size);
      if (size == 0) {
         // Zero-length reads return the shared empty array instead of copying.
         return ViewTreeLifecycleHelper.EMPTY_BYTE_ARRAY;
      } else {
         byte[] bytes = (byte[])this.payload;
         int start = this.refOffset;
         // Copies bytes [position, position + size), then advances the position past them.
         byte[] result = ArrayUtils4.copyOfRange(bytes, start, start + size);
         this.refOffset += size;
         return result;
      }
   }

   public final CellSlice readSlice(int size) {
      this.ensureAvailable(size);
      if (size == 0) {
         byte[] empty = ViewTreeLifecycleHelper.EMPTY_BYTE_ARRAY;
         return new CellSlice(empty, 0, 0);
      } else {
         byte[] bytes = (byte[])this.payload;
         // The new kind-1 slice shares this byte array and covers the next size bytes; only this
         // slice's position moves.
         CellSlice slice = new CellSlice(bytes, this.refOffset, this.refOffset + size);
         this.refOffset += size;
         return slice;
      }
   }

   @Override
   public final int originalToTransformed(int index) {
      int result = ((TextMeasure)this.payload).originalToTransformed(index);
      // The result is checked against the transformed length only for indexes in
      // 0..originalLength; other indexes pass through unchecked.
      if (0 <= index && index <= this.bitOffset) {
         OffsetMappingChecks.checkOriginalToTransformed(result, this.refOffset, index);
      }

      return result;
   }

   @Override
   public final int transformedToOriginal(int index) {
      int result = ((TextMeasure)this.payload).transformedToOriginal(index);
      // Mirror of the check above, with the two lengths swapped.
      if (0 <= index && index <= this.refOffset) {
         OffsetMappingChecks.checkTransformedToOriginal(result, this.bitOffset, index);
      }

      return result;
   }

   @Override
   public final void clear() {
      ((Callback)this.payload).clear();
   }

   @Override
   public final void move(int from, int to, int count) {
      int offset;
      // The offset applies only at depth 0, that is to children of the root; offset 3 turns
      // move(1, 4, 2) into move(4, 7, 2), while deeper levels pass indexes through.
      if (this.getDelayMillis() == 0) {
         offset = this.getDurationMillis();
      } else {
         offset = 0;
      }

      ((Callback)this.payload).move(from + offset, to + offset, count);
   }

   @Override
   public final void insertTopDown(int index, Object instance) {
      int offset;
      // Same depth-0 offset as move: with offset 3, index 2 becomes 5.
      if (this.getDelayMillis() == 0) {
         offset = this.getDurationMillis();
      } else {
         offset = 0;
      }

      ((Callback)this.payload).insertTopDown(offset + index, instance);
   }

   @Override
   public final void down(Object child) {
      // Depth counts down calls not yet matched by up; any depth above 0 switches the index offset
      // off.
      ++this.refOffset;
      ((Callback)this.payload).down(child);
   }

   @Override
   public final Object getCurrent() {
      return ((Callback)this.payload).getCurrent();
   }

   @Override
   public final void remove(int index, int count) {
      int offset;
      // Removal uses the same depth-0 offset as insertion.
      if (this.getDelayMillis() == 0) {
         offset = this.getDurationMillis();
      } else {
         offset = 0;
      }

      ((Callback)this.payload).remove(offset + index, count);
   }

   @Override
   public final void up() {
      // Depth 0 here means up has no matching down.
      if (this.refOffset <= 0) {
         ComposeDiagnostics.runtimeError("OffsetApplier up called with no corresponding down");
      }

      --this.refOffset;
      ((Callback)this.payload).up();
   }

   @Override
   public final void apply(Object value, Function2 block) {
      ((Callback)this.payload).apply(value, block);
   }

   @Override
   public final void insertBottomUp(int index, Object instance) {
      int offset;
      if (this.getDelayMillis() == 0) {
         offset = this.getDurationMillis();
      } else {
         offset = 0;
      }

      ((Callback)this.payload).insertBottomUp(offset + index, instance);
   }

   @Override
   public final AnimVector getValueFromNanos(long contextId, AnimVector code, AnimVector prevBlocksInfo, AnimVector paramsForPrecompiled) {
      // Kind 9: delegates to the NodeStore built around the FloatTween in the constructor.
      return ((NodeStore)this.payload).getValueFromNanos(contextId, code, prevBlocksInfo, paramsForPrecompiled);
   }

   @Override
   public final AnimVector getVelocityFromNanos(long contextId, AnimVector code, AnimVector prevBlocksInfo, AnimVector paramsForPrecompiled) {
      return ((NodeStore)this.payload).getVelocityFromNanos(contextId, code, prevBlocksInfo, paramsForPrecompiled);
   }

   public CellSlice(int width, int height, byte kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 5 keeps no payload; height & 7 gives 1..7 with 0 mapped to 8, so height 13 gives 5
         // and height 16 gives 8.
         case 5: {
            this.payload = null;
            this.bitOffset = width;
            int remainder = height & 7;
            this.refOffset = remainder == 0 ? 8 : remainder;
            return;
         }
         default: {
            // Array.newInstance with {height, width} builds byte[height][width], rows first,
            // matching getByte(x, y).
            int[] dimensions = new int[2];
            dimensions[1] = width;
            dimensions[0] = height;
            this.payload = (byte[][])Array.newInstance(byte.class, dimensions);
            this.bitOffset = width;
            this.refOffset = height;
            return;
         }
      }
   }

   public CellSlice(int bitOffset, int refOffset, Function0 payload) {
      this.kind = 7;
      this.bitOffset = bitOffset;
      this.refOffset = refOffset;
      this.payload = payload;
   }

   public CellSlice(byte kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 5 gets an empty 256-entry table of child slices; other kinds keep a null payload
         // and zero offsets.
         case 5:
            this.payload = new CellSlice[256];
            this.bitOffset = 0;
            this.refOffset = 0;
         default:
      }
   }

   public CellSlice(Callback payload, int offset) {
      // Kind 6 starts at depth 0, with offset as the index shift for root-level edits.
      this.kind = 6;
      this.payload = payload;
      this.bitOffset = offset;
   }

   public CellSlice(TextMeasure delegate, int originalLength, int transformedLength) {
      this.kind = 8;
      this.payload = delegate;
      this.bitOffset = originalLength;
      this.refOffset = transformedLength;
   }

   public CellSlice(int durationMillis, int delayMillis, EasingFunction payload) {
      this.kind = 9;
      this.bitOffset = durationMillis;
      this.refOffset = delayMillis;
      // The tween gets the same duration and delay that the fields keep.
      this.payload = new NodeStore(new FloatTween(durationMillis, delayMillis, payload));
   }

   public CellSlice(CellData payload) {
      this.kind = 3;
      this.payload = payload;
   }

   public CellSlice(View payload) {
      this.kind = 10;
      this.payload = payload;
   }

   public CellSlice(Hasher hasher, int digestSize) {
      this.kind = 11;
      this.payload = hasher;
      this.bitOffset = digestSize;
      // chainCount is digestSize*8 divided by (bitLength(16) - 1), rounded up.
      int chainCount = (int)Math.ceil((double)(digestSize * 8) / (BitMath.bitLength(16) - 1));
      // refOffset gets chainCount plus one plus a second count derived from the bit length of
      // chainCount*15; the sum also keys the OID lookup.
      int total = this.refOffset = (int)Math.floor((BitMath.bitLength(chainCount * 15) - 1) / (BitMath.bitLength(16) - 1)) + 1 + chainCount;
      String algorithm = DigestNames.nameOf(hasher);
      // Without a registered OID for this size, algorithm and total, construction does not
      // complete; throw null raises a NullPointerException if the logger returns.
      if ((DigestOid)DigestOid.REGISTRY.get(OidKeys.keyFor(digestSize, algorithm, total)) == null) {
         Logger10.illegalArgument("cannot find OID for digest algorithm: ".concat(algorithm));
         throw null;
      }
   }

   public CellSlice(byte[] bits, int startIndex, int endIndex) {
      super();
      // Kind 1 starts reading at startIndex; bitOffset holds the exclusive end.
      this.kind = 1;
      this.payload = bits;
      this.bitOffset = endIndex;
      this.refOffset = startIndex;
   }

   public CellSlice(Context context, XmlResourceParser resource) {
      this.kind = 4;
      this.payload = new ArrayList();
      // -1 means no layout attribute was read, while bitOffset stays 0 when its attribute is
      // absent.
      this.refOffset = -1;
      AttributeSet attributeSet = Xml.asAttributeSet(resource);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.attrIdsEighth);

      int i = 0;
      // Only attributes present in the XML are visited; the cases match indexes in
      // AttrIds.attrIdsEighth.
      for (int attrCount = typedArray.getIndexCount(); i < attrCount; i++) {
         int attr = typedArray.getIndex(i);

         switch (attr) {
            case 0:
               bitOffset = typedArray.getResourceId(attr, bitOffset);
               break;
            case 1:
               refOffset = typedArray.getResourceId(attr, refOffset);
               String type = context.getResources().getResourceTypeName(refOffset);
               context.getResources().getResourceName(refOffset);

               // Constraints load only when the id names a layout resource; other types leave
               // constraints null.
               if ("layout".equals(type)) {
                  LayoutConstraints inflater = new LayoutConstraints();
                  inflater.load(refOffset, context);
                  this.constraints = inflater;
               }

            default:
               break;
         }
      }

      // The TypedArray is recycled once every value has been read from it.
      typedArray.recycle();
   }
}
