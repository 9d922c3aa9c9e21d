/*
 * Kotlin Sequence over a CharSequence whose iterator type is picked by kind on each iterator call:
 * kind 0 gives a CharsIterator and any other kind a ReverseCharsIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CharSequenceSequence implements Sequence {
   public final byte kind;
   public final CharSequence source;

   public CharSequenceSequence(CharSequence sequence, byte kind) {
      this.kind = kind;
      this.source = sequence;
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      CharSequence source = this.source;
      switch (kind) {
         case 0:
            return new CharsIterator(source);
         default:
            return new ReverseCharsIterator(source);
      }
   }
}
