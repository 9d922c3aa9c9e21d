/*
 * Set view with two modes fixed at construction: kind 0 shows the entries of a BackingMultimap and
 * answers contains and size from its submap entry set, while kind 1 shows the keys of a
 * BackingMap2. Each method branches on kind and forwards the call to the backing object for that
 * mode. Removing through either mode takes a whole key out of a BackingMap2 and clears the value
 * collection removed with it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView2 extends AbstractSet {
   /**
    * Either 0 or 1, set only by the constructors; some branches test kind != 0 and others kind !=
    * 1, and they agree because no other value is ever assigned.
    */
   public final byte kind;
   public final AbstractMap backingMap;

   public MapView2(BackingMultimap multimap) {
      this.kind = 0;
      this.backingMap = multimap;
   }

   public MapView2(SerializableList owner, BackingMap2 map) {
      this.kind = 1;
      this.backingMap = map;
   }

   /**
    * Kind 1 empties itself by draining its own iterator with remove, so each key leaves through
    * MapEntryIterator2; kind 0 hands the whole job to the multimap.
    */
   @Override
   public final void clear() {
      byte kind = this.kind;
      if (kind != 0) {
         Iterator iterator = this.iterator();

         while (true) {
            MapEntryIterator2 entryIterator = (MapEntryIterator2)iterator;
            if (!entryIterator.hasNext()) {
               break;
            }

            entryIterator.next();
            entryIterator.remove();
         }
      } else {
         ((BackingMultimap)this.backingMap).clear();
      }
   }

   /**
    * Kind 1 checks o as a key with containsKey; kind 0 asks the submap's entry set, so o is
    * matched as an entry and not as a key.
    */
   @Override
   public final boolean contains(Object o) {
      byte kind = this.kind;
      Collection entries;
      boolean found;
      if (kind != 0) {
         found = ((BackingMap2)this.backingMap).containsKey(o);
      } else {
         entries = ((BackingMultimap)this.backingMap).submap.entrySet();
         found = false;

         // an element of an unsupported type counts as absent
         lookup: {
            boolean contained;
            try {
               contained = entries.contains(o);
            } catch (NullPointerException e) {
               break lookup;
            } catch (ClassCastException e) {
               break lookup;
            }

            found = contained;
         }
      }

      return found;
   }

   /**
    * Kind 1 takes containsAll, equals and hashCode from the backing key set, so it compares and
    * hashes like that set; kind 0 keeps AbstractSet's versions, which rely on this class's
    * contains, size and iterator.
    */
   @Override
   public boolean containsAll(Collection collection) {
      boolean result;
      if (this.kind != 1) {
         result = super.containsAll(collection);
      } else {
         result = ((BackingMap2)this.backingMap).keySet().containsAll(collection);
      }

      return result;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (this.kind != 1) {
         result = super.equals(o);
      } else if (this == o || ((BackingMap2)this.backingMap).keySet().equals(o)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int result;
      if (this.kind != 1) {
         result = super.hashCode();
      } else {
         result = ((BackingMap2)this.backingMap).keySet().hashCode();
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      byte kind = this.kind;
      boolean empty;
      if (kind != 0) {
         empty = ((BackingMap2)this.backingMap).isEmpty();
      } else {
         empty = ((BackingMultimap)this.backingMap).isEmpty();
      }

      return empty;
   }

   /**
    * Each call builds a new iterator, and the kind 1 iterator receives this view along with the
    * map's entry iterator.
    */
   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      Iterator result;
      if (kind != 0) {
         Iterator entryIterator = ((BackingMap2)this.backingMap).entrySet().iterator();
         result = new MapEntryIterator2(this, entryIterator);
      } else {
         result = new BackingEntryIterator((BackingMultimap)this.backingMap);
      }

      return result;
   }

   @Override
   public final boolean remove(Object o) {
      byte kind = this.kind;
      boolean removed = false;
      boolean result;
      if (kind != 0) {
         // Kind 1 treats o as a key, and removing it detaches its value collection, which is
         // counted and then cleared. A key holding [a, b] gives 2 and true, while a key holding an
         // empty collection, or an absent key, gives false.
         Collection values = (Collection)((BackingMap2)this.backingMap).remove(o);
         if (values != null) {
            int count = values.size();
            values.clear();
            if (count > 0) {
               result = true;
            } else {
               result = false;
            }

            removed = result;
         }

         result = removed;
      } else {
         // Kind 0 acts only on an entry this view contains, which lets the Map.Entry cast below
         // succeed; the whole key is then removed from the parent's map, not just this one value.
         if (this.contains(o)) {
            Map.Entry entry = (Map.Entry)o;
            Objects.requireNonNull(entry);
            BackingMultimap multimap = (BackingMultimap)this.backingMap;
            Object key = entry.getKey();
            BackingMap2 map = multimap.parent.map;
            Object previous = null;
            try {
               previous = map.remove(key);
            } catch (ClassCastException | NullPointerException e) {
               // a key of an unsupported type counts as absent
            }
            Collection values = (Collection)previous;
            if (values != null) {
               values.size();
               values.clear();
            }

            // Counts as a change once the entry was found, even when the map removal returned
            // nothing.
            removed = true;
         }

         result = removed;
      }

      return result;
   }

   /**
    * In kind 0 a null collection fails with NullPointerException. If DeviceState.removeAll throws
    * UnsupportedOperationException, each element goes through remove one at a time, and the result
    * is true if any single removal changed the view.
    */
   @Override
   public boolean removeAll(Collection collection) {
      boolean changed;
      byte kind;
      kind = this.kind;
      fallback: {
         if (kind != 0) {
            changed = this.removeAllImpl(collection);
         } else {
            try {
               if (collection == null) {
                  throw null;
               }

               changed = DeviceState.removeAll(this, collection);
            } catch (UnsupportedOperationException e) {
               changed = false;

               for (Object element : collection) {
                  changed |= this.remove(element);
               }
               break fallback;
            }
         }

         return changed;
      }

      return changed;
   }

   @Override
   public boolean retainAll(Collection collection) {
      boolean changed;
      byte kind;
      kind = this.kind;
      fallback: {
         if (kind != 0) {
            changed = this.retainAllImpl(collection);
         } else {
            try {
               if (collection == null) {
                  throw null;
               }

               changed = this.retainAllImpl(collection);
            } catch (UnsupportedOperationException e) {
               // Fallback: collect the keys of the entries to keep, then retain only those keys in
               // the parent's key set. The HashSet is sized for a 0.75 load factor: 2 becomes 3,
               // 10 becomes ceil(13.33) = 14, and sizes from 2^30 up become Integer.MAX_VALUE. A
               // negative size is reported and returns false with nothing changed.
               int capacity = collection.size();
               if (capacity < 3) {
                  if (capacity < 0) {
                     Logger10.reportError(StringBuilderUtils.concatIntString(capacity, "expectedSize cannot be negative but was: "));
                     return false;
                  }

                  capacity++;
               } else if (capacity < 1073741824) {
                  capacity = (int)Math.ceil(capacity / 0.75);
               } else {
                  capacity = Integer.MAX_VALUE;
               }

               HashSet keys = new HashSet(capacity);

               for (Object element : collection) {
                  // Elements outside this view, and any that are not Map.Entry, add no key, so the
                  // retain below drops their keys.
                  if (this.contains(element) && element instanceof Map.Entry) {
                     keys.add(((Map.Entry)element).getKey());
                  }
               }

               // Expects the parent's keySet to be a MapView2; any other type throws
               // ClassCastException here.
               changed = ((MapView2)((BackingMultimap)this.backingMap).parent.keySet()).retainAll(keys);
               break fallback;
            }
         }

         return changed;
      }

      return changed;
   }

   @Override
   public final int size() {
      byte kind = this.kind;
      int size;
      if (kind != 0) {
         size = ((BackingMap2)this.backingMap).size();
      } else {
         size = ((BackingMultimap)this.backingMap).submap.size();
      }

      return size;
   }

   public final boolean removeAllImpl(Collection collection) {
      return DeviceState.removeAll(this, collection);
   }

   /**
    * getClass rejects a null collection with NullPointerException, and then
    * AbstractCollection.retainAll walks this view's iterator and removes each element not found in
    * collection.
    */
   public final boolean retainAllImpl(Collection collection) {
      collection.getClass();
      return super.retainAll(collection);
   }
}
