/*
 * Holds headers as one flat array of alternating names and values and answers lookups over it. get
 * scans backwards, so the last pair with a matching name wins. values and toMultimap collect every
 * match in array order, and iteration hands out a snapshot of name-value pairs. Name matching
 * ignores case, but equals and hashCode compare the raw array, so the same pairs in another order
 * or case count as different. toString prints one "name: value" line per pair and hides the values
 * of names that k5n.m flags.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class Headers implements Iterable, KMappedMarker {

    /**
     * Has no pairs: size is 0, values returns fx5.c for any name, and toString returns an empty
     * string.
     */
    public static final Headers EMPTY = new Headers(new String[0]);

    /**
     * Even indexes hold names and the following odd index holds that name's value; size divides
     * the length by 2, so a trailing unpaired entry is not counted.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        // A null array fails with NullPointerException; the array is stored as passed.
        namesAndValues.getClass();
        this.namesAndValues = namesAndValues;
    }

    // Returns the last value stored under the name, ignoring case.
    public final String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        namesAndValues.getClass();
        // Starts at the last name slot and moves back two at a time. With ["A","1","a","2"],
        // get("A") matches "a" at index 2 and returns "2".
        int i = namesAndValues.length - 2;
        int last = hc7.b(i, 0, -2);
        if (last <= i) {
            for (; !name.equalsIgnoreCase(namesAndValues[i]); i -= 2) {
                // Reaching the lower bound without a match returns null.
                if (i == last) {
                    return null;
                }
            }
            // Steps from the matched name to the value stored right after it.
            i++;
            return namesAndValues[i];
        }
        return null;
    }

    public final TreeMap toMultimap() {
        uij.a.getClass();
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        // The case-insensitive comparator puts names that differ only in case under one key, and
        // their values are appended in array order.
        TreeMap treeMap = new TreeMap(Objects.requireNonNull(comparator));
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = t1o.l(this, i);
            Locale locale = Locale.US;
            String lowerName = ck4.l(locale, name, locale);
            List values = (List) treeMap.get(lowerName);
            if (values == null) {
                values = new ArrayList(2);
                treeMap.put(lowerName, values);
            }
            values.add(t1o.n(this, i));
        }
        return treeMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Headers) {
            String[] otherNamesAndValues = ((Headers) obj).namesAndValues;
            // Arrays.equals compares element by element, so both order and letter case count.
            if (Arrays.equals(this.namesAndValues, otherNamesAndValues)) {
                return true;
            }
        }
        return false;
    }

    public final List values(String name) {
        name.getClass();
        int size = size();
        List result = null;
        List values = null;
        for (int i = 0; i < size; i++) {
            // Matching ignores case, and the list is created only on the first match, so a name
            // with no pairs allocates nothing.
            if (kotlin.text.StringsKt.equals(name, t1o.l(this, i), true)) {
                if (values == null) {
                    values = new ArrayList(2);
                }
                values.add(t1o.n(this, i));
            }
        }
        if (values != null) {
            // Callers get a read-only view, and adding to it throws UnsupportedOperationException.
            result = Collections.unmodifiableList(values);
            result.getClass();
        }
        if (result == null) {
            return fx5.c;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        // Pairs are copied into an array up front, so p5 iterates a fixed snapshot of the current
        // pairs.
        Pair[] pairs = new Pair[size];
        for (int i = 0; i < size; i++) {
            pairs[i] = TuplesKt.to(t1o.l(this, i), t1o.n(this, i));
        }
        return new p5(pairs);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = t1o.l(this, i);
            String value = t1o.n(this, i);
            sb.append(name);
            sb.append(": ");
            if (k5n.m(name)) {
                // The value is replaced by the block string so that it does not appear in the
                // output.
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
