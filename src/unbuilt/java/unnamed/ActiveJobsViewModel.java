/*
 * View model holding an int-keyed map of registries whose holders are torn down when the model is
 * cleared. onCleared scans the map's metadata words, one per group of eight slots, and for each
 * full slot walks the registry's live items. For each holder it cancels the listener, drops it,
 * sets flagD, clears dirty and releases the state visitor's entries.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

public final class ActiveJobsViewModel extends BaseViewModel2 {
  public final MutableIntObjectMap activeJobs;

  public ActiveJobsViewModel() {
    MutableIntObjectMap intKeyMap = IntKeyMaps.EMPTY;
    this.activeJobs = new MutableIntObjectMap();
  }

  @Override
  public final void onCleared() {
    // Walks every occupied slot of the map and cancels the jobs of all holders in it.
    IntKeyMap map = this.activeJobs;
    int[] keys = map.keys;
    Object[] values = map.values;
    long[] metadata = map.metadata;
    // last is the index of the final metadata word scanned; a negative value means there are no
    // groups, so nothing is cleared.
    int last = metadata.length - 2;
    if (last < 0) {
      return;
    }
    int slot = 0;
    while (true) {
      long group = metadata[slot];
      // The masked test differs from the all-high-bits pattern only when the group has at least
      // one full slot, so groups that are wholly empty or deleted are skipped without a per-slot
      // loop.
      if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
        // For slot below last, slot - last is negative, its complement is non-negative and the
        // shift gives 0, so bitCount is 8; at slot == last the complement of 0 is -1, the shift
        // gives 1 and bitCount is 7.
        int bitCount = 8 - ((~(slot - last)) >>> 31);
        for (int groupSlotIndex = 0; groupSlotIndex < bitCount; groupSlotIndex++) {
          int low = (int) (group & 0xFF);
          // A control byte under 128 has its high bit clear, which marks a full slot; shifting
          // group right by 8 moves to the next slot's byte.
          if (low < 128) {
            int i = (slot << 3) + groupSlotIndex;
            int slotId = keys[i];
            ViewRegistry handler = (ViewRegistry) values[i];
            Object[] handlers = handler.items;
            int count = handler.count;
            for (int j = 0; j < count; j++) {
              StateHolder9 holder = (StateHolder9) handlers[j];
              CancellableTask listener = holder.listener;
              if (listener != null) {
                listener.cancel();
              }
              holder.listener = null;
              StateContainer store = holder.stateFlow;
              SlotMapVisitor visitor = (SlotMapVisitor) store.state;
              visitor.flagD = true;
              visitor.dirty = false;
              visitor.releaseEntries();
            }
          }
          group >>= 8;
        }
        // Only the final group scans fewer than eight slots, so a short count means the last group
        // has been handled.
        if (bitCount != 8) {
          return;
        }
      }
      if (slot == last) {
        return;
      }
      slot++;
    }
  }
}
