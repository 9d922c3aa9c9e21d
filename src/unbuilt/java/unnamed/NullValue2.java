/*
 * Single shared CBOR null item: it reports type 1, reads as "null" as text, hashes to 0 and
 * encodes as one byte.
 */
package unnamed;

import java.io.IOException;

public final class NullValue2 extends BaseNodeVisitor implements CborItem2 {
   public static final NullValue2 INSTANCE;

   static {
      NullValue2 instance = new NullValue2();
      INSTANCE = instance;
   }

   @Override
   public final int type() {
      return 1;
   }

   @Override
   public final String asText() {
      return "null";
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // Any CborItem2 of type 1 counts as equal, not only INSTANCE. The other object must also
         // be a BaseNodeVisitor, or the cast throws ClassCastException.
         if(other instanceof CborItem2) {
            int type = ((BaseNodeVisitor)other).type();
            // A type of 0 stands for a missing value.
            if(type == 0) {
               throw null;
            }

            if(type == 1) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final void writeTo(CborEncoder encoder) throws IOException {
      encoder.writeByte((byte)-64);
   }

   @Override
   public final String toString() {
      return "null";
   }
}
