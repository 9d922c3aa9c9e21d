/*
 * Kotlin no-argument callback that clears a ReferenceTracker's current value and then handles its
 * entries by mode. Mode 0 clears pending only once no entry holds a value. Any other mode marks
 * every entry Abandoned through finish and then always clears pending.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {

   public final byte mode;
   public final ReferenceTracker tracker;


   public StateResetAction2(ReferenceTracker tracker, byte mode) {
      this.mode = mode;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      ReferenceTracker tracker = this.tracker;
      switch(mode) {
      case 0:
         tracker.current = null;
         // The getClass call acts as a null check on the values collection.
         Collection entries = tracker.entries.values();
         entries.getClass();
         Iterable entryIterable = (Iterable)entries;
         // With no entries at all, pending is cleared at once.
         if(((Collection)entryIterable).isEmpty()) {
            tracker.pending = null;
            return Unit.INSTANCE;
         } else {
            Iterator iterator = entryIterable.iterator();

            // Keep the pending state while any entry still holds a value.
            do {
               if(!iterator.hasNext()) {
                  tracker.pending = null;
                  return Unit.INSTANCE;
               }
            } while(((ReferenceEntry)iterator.next()).valueRef == null);

            // Reached only when some entry has a non-null valueRef, so pending is kept.
            return Unit.INSTANCE;
         }
      default:
         tracker.current = null;
         Collection allEntries = tracker.entries.values();
         allEntries.getClass();
         // Iterates a list copy of the values, so the loop does not walk the live map while finish
         // runs on each entry.
         Iterator snapshotIterator = CollectionsKt.toList((Iterable)allEntries).iterator();

         while(snapshotIterator.hasNext()) {
            ReferenceEntry entry = (ReferenceEntry)snapshotIterator.next();
            entry.getClass();
            tracker.finish(entry, ReferenceState.Abandoned, null);
         }

         tracker.pending = null;
         return Unit.INSTANCE;
      }
   }
}
