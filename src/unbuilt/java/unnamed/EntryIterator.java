/*
 * Forwards iteration to one of two delegates, chosen by the constructor that was used. The map
 * constructor wraps a dnf, and the array constructor wraps a p5. hasNext, next and remove each
 * switch on the mode, and only the map mode can remove.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, KMappedMarker {
   // 0: entries of a map builder, 1: elements of an array
   public final byte mode;
   public final Object delegate;

   public EntryIterator(cnf backingMap) {
      this.mode = 0;
      // Eight f4l node iterators are created up front, each holding this iterator, and all are
      // passed to the dnf.
      d4l[] nodeIterators = new d4l[8];

      for(int i = 0; i < 8; ++i) {
         nodeIterators[i] = new f4l(this);
      }

      this.delegate = new dnf(backingMap, nodeIterators);
   }

   public EntryIterator(Object[] elements) {
      this.mode = 1;
      this.delegate = new p5(elements);
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            // In map mode, the answer is read from the delegate's e field, not from a method call.
            return ((dnf) this.delegate).e;
         default:
            return ((p5) this.delegate).hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0:
            return (Map.Entry) ((dnf) this.delegate).next();
         default:
            return ((p5) this.delegate).next();
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            ((dnf) this.delegate).remove();
            return;
         default:
            // Removal always fails for the array mode.
            throw new UnsupportedOperationException();
      }
   }
}
