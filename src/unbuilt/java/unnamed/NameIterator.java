/*
 * Adapts a string iterator by wrapping each element in a NameItem, while the delegate decides
 * hasNext and order.
 */
package unnamed;

import java.util.Iterator;

public final class NameIterator implements Iterator {
   public final Iterator delegate;

   public NameIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      // A non-string element throws ClassCastException.
      return new NameItem((String) this.delegate.next());
   }
}
