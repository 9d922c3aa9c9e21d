/*
 * Read-only iterator adapter whose behaviour is set by a kind byte. Kind 0 yields the keys of map
 * entries, kind 1 their values, and any other kind yields the wrapped iterator's elements cast to
 * StyledChunk. hasNext always delegates to the wrapped iterator, and remove always throws
 * UnsupportedOperationException, so nothing can be removed through it. The second constructor
 * wraps a StyledRun's chunks with kind 2.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyMapIterator implements Iterator, KMappedMarker {
   public final Iterator iterator;
   public final byte $this$unsafeFiller;

   /**
    * Kinds 0 and 1 need an iterator over Map.Entry objects; otherwise next throws
    * ClassCastException.
    */
   public ReadOnlyMapIterator(Iterator iterator, byte kind) {
      this.$this$unsafeFiller = kind;
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      byte kind = this.$this$unsafeFiller;
      boolean hasNext;
      switch(kind) {
      case 0:
         hasNext = this.iterator.hasNext();
         break;
      case 1:
         hasNext = this.iterator.hasNext();
         break;
      default:
         hasNext = this.iterator.hasNext();
      }

      return hasNext;
   }

   @Override
   public final Object next() {
      byte kind = this.$this$unsafeFiller;
      Object next;
      switch(kind) {
      case 0:
         // Example: over a map {a=1}, kind 0 returns "a" and kind 1 returns 1, each moving the
         // wrapped iterator forward by one step.
         next = ((Map.Entry)this.iterator.next()).getKey();
         break;
      case 1:
         next = ((Map.Entry)this.iterator.next()).getValue();
         break;
      default:
         // An element that is not a StyledChunk makes this cast throw ClassCastException.
         next = (StyledChunk)this.iterator.next();
      }

      return next;
   }

   @Override
   public final void remove() {
      byte kind = this.$this$unsafeFiller;
      switch(kind) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   public ReadOnlyMapIterator(StyledRun styledRun) {
      // Kind 2 reaches the default branch in every method.
      this(styledRun.chunks.iterator(), (byte)2);
   }
}
