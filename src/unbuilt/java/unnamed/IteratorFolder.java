/*
 * An abstract base whose subclasses define how values are emitted to a continuation and how an
 * iterator is folded with a ViewTreeCollector. Both constructors do nothing.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public abstract class IteratorFolder {
   public IteratorFolder() {
   }

   public abstract void emit(Continuation continuation, Object value);

   public abstract Object consume(Iterator iterator, ViewTreeCollector collector);

   public IteratorFolder(int flags) {
   }
}
