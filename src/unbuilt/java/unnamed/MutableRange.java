/*
 * A mutable start and end pair of ints, plus a fixed kind byte that selects how toString prints
 * them. Constructors set the pair directly or leave it at defaults. updateFromHolder fills it from
 * a view's edges. The rank and mode constructors derive both sizes by fixed arithmetic.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MutableRange {
   public int start;
   public int end;
   public final byte kind;
   /**
    * Shared zero range of kind 0, which prints in the position and length form.
    */
   public static final MutableRange EMPTY_RANGE = new MutableRange(0, 0, (byte)0);

   // Sizes derived from the rank and the coefficient bit width.
   public MutableRange(int rank, boolean useSha2, boolean twelveBit) {
      this.kind = 7;
      if (useSha2) {
         new Sha256Digest2();
         new Sha512Digest();
         CipherSupport.prepare();
      } else {
         new PrfStream(128);
         new Sha3Digest(256);
         new Sha3Digest(512);
      }

      int bits = twelveBit ? 12 : 13;
      // For example, rank 2 with twelveBit gives start = 2*320+32 = 672, and end = 12*256/8*2 +
      // 672 + 64 = 1504.
      this.start = rank * 320 + 32;
      this.end = bits * 256 / 8 * rank + this.start + 64;
   }

   public void updateFromHolder(RecyclerView.ViewHolder holder) {
      View itemView = holder.itemView;
      // start takes the item view's left edge and end takes its top edge.
      this.start = itemView.getLeft();
      this.end = itemView.getTop();
      itemView.getRight();
      itemView.getBottom();
   }

   @Override
   public String toString() {
      // Kind 7 and kind 8 from the sizing constructors, like every kind except 0 and 4, fall
      // through to Object.toString.
      switch(this.kind) {
         case 0:
            StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
            builder.append("[position = ");
            builder.append(this.start);
            builder.append(", length = ");
            return SharedOps.appendAndClose(this.end, "]", builder);
         case 4:
            StringBuilder rangeBuilder = new StringBuilder("MutableRange(start=");
            rangeBuilder.append(this.start);
            rangeBuilder.append(", end=");
            rangeBuilder.append(this.end);
            rangeBuilder.append(')');
            return rangeBuilder.toString();
      }

      return super.toString();
   }

   /**
    * Leaves start and end at 0; flag is not read.
    */
   public MutableRange(byte kind, boolean flag) {
      this.kind = kind;
   }

   // Sizes for the given SMAUG-T mode.
   public MutableRange(int mode) {
      this.kind = 8;
      int compressBits = 10;
      int rank = 2;
      // Modes 0 and 3 both keep rank 2 with 10 bits. Mode 1 gives rank 3 with 11 bits, and mode 2
      // gives rank 4 with 11 bits. Any other mode goes to Failures.illegalArgument.
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  Failures.illegalArgument("invalid SMAUG-T mode");
                  throw null;
               }
            } else {
               rank = 4;
               compressBits = 11;
            }
         } else {
            compressBits = 11;
            rank = 3;
         }
      }

      // For mode 1: 11*256/8 = 352, times 3 is 1056, plus 32 gives a start of 1088.
      this.start = compressBits * 256 / 8 * rank + 32;
      this.end = SharedOps.scaledSum(rank, 64, 32, this.start);
   }

   public MutableRange(int start, int end, byte kind) {
      this.kind = kind;
      this.start = start;
      this.end = end;
   }

   public MutableRange(byte kind) {
      this.kind = kind;
      // end is left at 0.
      this.start = 4096;
   }
}
