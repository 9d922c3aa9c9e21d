package unnamed;

import java.util.Iterator;

public abstract class IteratorFolder {
   public IteratorFolder() {
   }

   public abstract void emit(g74 continuation, Object value);

   public abstract Object consume(Iterator iterator, ViewTreeCollector collector);

   public IteratorFolder(int flags) {
   }
}
