package unnamed;
import kotlin.collections.ArrayDeque;

import java.util.Iterator;

public final class DisposableScope implements AutoCloseable {
   public boolean closed;
   public final Object lock = new Object();
   public final ArrayDeque callbacks = new ArrayDeque();

   @Override
   public final void close() {
      synchronized (this.lock) {
         // A second close returns here; only the first call goes on to check the queue.
         if (this.closed) {
            return;
         }

         this.closed = true;
      }

      // the queue is expected to stay empty; any element is an error
      Iterator iterator = this.callbacks.iterator();
      if (iterator.hasNext()) {
         throw IteratorChecks.invalidElement(iterator);
      }

      // This runs outside the lock, after closed is already set.
      this.callbacks.clear();
   }

   public final void registerDisposable(Disposable disposable) {
      disposable.getClass();
      synchronized (this.lock) {
         // Once closed, registration does nothing; while open, an empty queue returns at once.
         if (!this.closed) {
            Iterator iterator = this.callbacks.iterator();
            if (!iterator.hasNext()) {
               return;
            }

            if (iterator.next() == null) {
               throw null;
            }

            throw new ClassCastException();
         }
      }
   }
}
