/*
 * Wraps one Iterator as a Kotlin Sequence; iterator() returns that same instance on each call, so
 * the sequence can be walked only once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence {
   public final byte kind;

   public final Iterator iterator;

   public IteratorSequence(Iterator iterator, byte kind) {
      this.kind = kind;
      this.iterator = iterator;
   }

   @Override
   public final Iterator iterator() {
      return this.iterator;
   }
}
