/*
 * Multimap helpers over a ScopeCache. Each key stores either a single value or a ViewRegistry list
 * of values. a adds a value and turns a single value into a list on the second add. b removes and
 * returns the most recently added value. c removes the values that match a predicate. d flattens
 * all values into one list. b and c both put the lone element back in place of a one-element list
 * and remove the key once no values are left. The wrapper instance bases equality, hashing and
 * toString on the map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class MultiValueMap {
    public final ScopeCache map;

    public MultiValueMap(ScopeCache map) {
        this.map = map;
    }

    public static final void a(ScopeCache map, Object obj, Object obj2) {
        // A negative result means the key is absent. Its complement is the slot to insert into;
        // for example, -4 means slot 3.
        int index = map.findInsertIndex(obj);
        boolean inserting = false;
        Object previous;
        if (index < 0) {
            inserting = true;
            index = ~index;
            previous = null;
        } else {
            previous = map.values[index];
        }
        // A first value is stored bare. Only a second value creates a list.
        if (previous != null) {
            ViewRegistry list = null;
            if (previous instanceof ViewRegistry) {
                list = (ViewRegistry) previous;
            } else {
                Object[] emptyArray = ListIndexChecks.EMPTY_ARRAY;
                // Capacity 2 holds the previous value plus the new one.
                list = new ViewRegistry(2);
                list.add(previous);
            }
            list.add(obj2);
            obj2 = list;
        }
        if (inserting) {
            // The key is written only for a new slot. An existing slot keeps its key and gets the
            // new value or list.
            map.keys[index] = obj;
            map.values[index] = obj2;
        } else {
            map.values[index] = obj2;
        }
    }

    public static final Object b(ScopeCache map, MutableHolder lifoHolder) {
        Object existing = map.get(lifoHolder);
        if (existing == null) {
            return null;
        }
        if (!(existing instanceof ViewRegistry)) {
            map.remove(lifoHolder);
            return existing;
        }
        ViewRegistry list = (ViewRegistry) existing;
        if (list.isEmpty()) {
            ErrorLogger.fail("List is empty.");
            return null;
        }
        // The last element is taken, so the values come out newest first.
        int i = list.size - 1;
        Object last = list.get(i);
        list.removeAt(i);
        // getClass throws NullPointerException if the popped element is null.
        last.getClass();
        if (list.isEmpty()) {
            map.remove(lifoHolder);
        }
        // For example, popping from [A, B] returns B and stores A by itself under the key.
        if (list.size == 1) {
            map.set(lifoHolder, list.first());
        }
        return last;
    }

    public static final void c(ScopeCache map, MutableHolder lifoHolder, Function1 function1) {
        Object existing = map.get(lifoHolder);
        if (existing == null) {
            return;
        }
        if (!(existing instanceof ViewRegistry)) {
            // A single value is removed only when the predicate returns true for it.
            if (((Boolean) function1.invoke(existing)).booleanValue()) {
                map.remove(lifoHolder);
                return;
            }
            return;
        }
        ViewRegistry list = (ViewRegistry) existing;
        int size = list.size;
        Object[] content = list.content;
        int removed = 0;
        kotlin.ranges.IntRange range = RangesKt.until(0, size);
        int index = range.getFirst();
        int last = range.getLast();
        if (index <= last) {
            // Compacts kept elements towards the front while counting the removed ones.
            while (true) {
                // Every element is first copied to index - removed, and a later kept element
                // overwrites a matched one. For example, removing B from [A, B, C] moves C to
                // index 1.
                content[index - removed] = content[index];
                if (((Boolean) function1.invoke(content[index])).booleanValue()) {
                    removed++;
                }
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // The range from size - removed to size is passed to ArrayUtils4.fill with null before
        // size shrinks.
        ArrayUtils4.fill(size - removed, size, null, content);
        list.size -= removed;
        if (list.isEmpty()) {
            map.remove(lifoHolder);
        }
        if (list.size == 1) {
            map.set(lifoHolder, list.first());
        }
    }

    public static final ViewRegistry d(ScopeCache map) {
        // An empty map returns the shared EMPTY_LIST instead of allocating a new list.
        if (map.isEmpty()) {
            ViewRegistry empty = ListIndexChecks.EMPTY_LIST;
            empty.getClass();
            return empty;
        }
        ViewRegistry result = new ViewRegistry();
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            // Walks the metadata groups and collects the values of every occupied slot.
            for (int i = 0; i <= lastGroup; i++) {
                long group = metadata[i];
                // The bit test skips any group in which no metadata byte marks a full slot.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each group normally counts eight slots. The formula gives seven when i
                    // equals lastGroup.
                    int slots = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A metadata byte below 128 marks a full slot. Its value sits at index 8i
                        // + slot.
                        if ((255 & group) < 128) {
                            Object obj = values[(i << 3) + slot];
                            // List values are flattened into the result, and single values are
                            // appended one by one.
                            if (obj instanceof ViewRegistry) {
                                result.addAll((ViewRegistry) obj);
                            } else {
                                obj.getClass();
                                result.add(obj);
                            }
                        }
                        group >>= 8;
                    }
                    // A count other than eight only happens on the last group, so the walk ends
                    // there.
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            // Two wrappers are equal exactly when their underlying maps are equal.
            return this.map.equals(((MultiValueMap) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ')';
    }
}
