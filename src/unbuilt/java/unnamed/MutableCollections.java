/*
 * Static helpers for adding to a collection in bulk and for removing from lists, either by
 * predicate or the last element. All helpers except removeLast first null-check their arguments
 * with getClass, so a null throws NullPointerException before any change is made.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class MutableCollections extends CollectionsBase {

    /**
     * Both constructors pass 0 to CollectionsBase.
     */
    public MutableCollections() {
        super(0);
    }

    public static void addAllTo(Collection collection, Iterable elements) {
        collection.getClass();
        elements.getClass();
        // A Collection source is added with one addAll call; any other Iterable is added element
        // by element.
        if (elements instanceof Collection) {
            Collection elementCollection = (Collection) elements;
            collection.addAll(elementCollection);
            return;
        }
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            collection.add(element);
        }
    }

    public static void addAllArray(Collection collection, Object[] objects) {
        collection.getClass();
        objects.getClass();
        // Arrays.asList wraps the array without copying, and addAll receives that fixed-size view.
        List list = Arrays.asList(objects);
        list.getClass();
        collection.addAll(list);
    }

    public static final Collection asCollection(Iterable it) {
        it.getClass();
        // An existing Collection is returned as the same instance; any other Iterable is copied
        // into a new list by toList.
        if (it instanceof Collection) {
            Collection collection = (Collection) it;
            return (Collection) collection;
        }
        return CollectionsKt.toList(it);
    }

    /**
     * Returns true when at least one element matched and was removed.
     */
    public static boolean removeAllMatching(List list, Function1 callback) {
        list.getClass();
        callback.getClass();
        boolean randomAccess = list instanceof RandomAccess;
        if (randomAccess) {
            // compact the kept elements to the front, then trim the tail
            int counts;
            // Kept elements are written to the front in order, and counts tracks how many were
            // kept. For example, removing b from [a, b, c, d] moves c to index 1 and d to index 2,
            // leaves counts at 3, and the tail removal drops index 3, giving [a, c, d].
            int lastIndex = ListUtils.lastIndex(list);
            if (0 <= lastIndex) {
                int index = 0;
                counts = 0;

                while (true) {
                    Object value = list.get(index);
                    boolean matches = ((Boolean)callback.invoke(value)).booleanValue();
                    if (!matches) {
                        if (counts != index) {
                            list.set(counts, value);
                        }
                        counts++;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            } else {
                counts = 0;
            }
            // Removing from the end means no elements shift. When counts equals size, nothing
            // matched and the result is false.
            if (counts < list.size()) {
                lastIndex = list.size() - 1;
                if (counts <= lastIndex) {
                    while (true) {
                        list.remove(lastIndex);
                        if (lastIndex == counts) {
                            return true;
                        }
                        lastIndex--;
                    }
                }
                return true;
            }
            return false;
        }
        boolean removed = false;
        // A list marked with KMappedMarker but not Marker2 is refused with a class-cast error
        // before any iteration.
        if (list instanceof KMappedMarker 
            && !(list instanceof Marker2)) {
            MapCopier.throwClassCast(list, 
                "kotlin.collections.MutableIterable");
            throw null;
        }
        // This path depends on the list's iterator supporting remove.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object iterValue = iterator.next();
            boolean matches = ((Boolean) 
                callback.invoke(iterValue)).booleanValue();
            if (matches) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static Object removeLast(List list) {
        if (!list.isEmpty()) {
            int index = list.size();
            index--; 
            Object value = list.remove(index);
            return value;
        }
        // On an empty list, the message goes to ErrorLogger and then null is returned.
        ErrorLogger.log("List is empty.");
        return null;
    }

    public static Object removeLastOrNull(List list) {
        list.getClass();
        // A null result can mean either an empty list or a null stored as the last element.
        if (list.isEmpty()) {
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /**
     * The argument is ignored.
     */
    public MutableCollections(int ignored) {
        super(0);
    }
}
