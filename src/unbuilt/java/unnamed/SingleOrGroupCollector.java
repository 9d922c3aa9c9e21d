/*
 * Consumer that routes each ListBytesPair by its item count, either into a ChunkAssembler queue or
 * into a shared map of groups.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public final class SingleOrGroupCollector implements Consumer {
   public final ChunkAssembler target;
   public final HashMap groups;

   public SingleOrGroupCollector(ChunkAssembler target, HashMap hashGroups) {
      this.target = target;
      this.groups = hashGroups;
   }

   @Override
   public final void accept(Object obj) {
      // Input that is not a ListBytesPair throws ClassCastException.
      ListBytesPair pair = (ListBytesPair) obj;
      if (pair.items.size() == 1) {
         this.target.packetQueue.add(pair);
      } else {
         // Group the rest by their item list
         List group = pair.items;
         // A later pair with an equal item list replaces the earlier entry, because HashMap.put
         // overwrites.
         this.groups.put(group, pair);
      }
   }
}
