/*
 * Disposes one key's registration. It gathers the keys of the current listener entries and, when
 * its own key is no longer among them, removes that key from pendingKeys. Only if that removal
 * succeeds and retainedKeys lacks the key is every callback entry invoked with the key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ScopedSubscription implements DisposableResult {
   public final Object key;
   public final Set pendingKeys;
   public final Set retainedKeys;
   public final MutableState listeners;
   public final MutableState callbacks;

   public ScopedSubscription(Object key, Set pendingKeys, Set retainedKeys, MutableState listeners, MutableState callbacks) {
      this.key = key;
      this.pendingKeys = pendingKeys;
      this.retainedKeys = retainedKeys;
      this.listeners = listeners;
      this.callbacks = callbacks;
   }

   @Override
   public final void dispose() {
      // Both branches build the same key list; the indexed loop is used for random-access lists.
      List entries = (List) this.listeners.getValue();
      ArrayList keys;
      if (entries instanceof RandomAccess) {
         keys = new ArrayList<>(entries.size());
         int size = entries.size();

         for (int i = 0; i < size; i++) {
            keys.add(((ListenerEntry) entries.get(i)).key);
         }
      } else {
         keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
         Iterator iterator = entries.iterator();

         while (iterator.hasNext()) {
            keys.add(((ListenerEntry) iterator.next()).key);
         }
      }

      Object key = this.key;
      boolean removed;
      // A key still held by a listener is left in pendingKeys and triggers nothing.
      if (!keys.contains(key)) {
         removed = this.pendingKeys.remove(key);
      } else {
         removed = false;
      }

      // remove returns false for a key already gone, so a second dispose fires no callbacks. For
      // example, with listener keys a and b, key c, pendingKeys {c} and retainedKeys empty, c is
      // removed and each callback receives c.
      if (removed && !this.retainedKeys.contains(key)) {
         List callbackEntries = (List) this.callbacks.getValue();
         // notify the callbacks from the last to the first
         if (callbackEntries instanceof RandomAccess) {
            // The loop starts at size - 1; an empty list gives -1, and nothing is called.
            int index = callbackEntries.size() - 1;
            if (index >= 0) {
               while (true) {
                  int next = index - 1;
                  Function1 callback = ((CallbackEntry) callbackEntries.get(index)).callback;
                  callback.invoke(key);
                  if (next < 0) {
                     return;
                  }

                  index = next;
               }
            }
         } else {
            Iterator iterator = CollectionsKt.h0(callbackEntries).iterator();
            while (iterator.hasNext()) {
               Function1 callback = ((CallbackEntry) iterator.next()).callback;
               callback.invoke(key);
            }
         }
      }

   }
}
