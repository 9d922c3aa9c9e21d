/*
 * Per-range table of i33 entries for one hz5 format and limit. The constructor builds an entry for
 * each given range and keeps only entries with at least one key. findCompatibleRange answers exact
 * lookups from that table. For partly specified ranges it matches against the table and builds and
 * caches a new entry for the requested range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class StreamConfigMap
{
    public static final StreamConfigMap EMPTY;
    public final hz5 format;
    public final LinkedHashMap cache;
    public final int limit;
    public final Set keys;
    public final LinkedHashMap sizesByRange;
    
    static {
        // Shared empty instance built from hz5.EMPTY, limit 1 and the nx5.c set.
        EMPTY = new StreamConfigMap(hz5.EMPTY, 1, nx5.c);
    }
    
    public StreamConfigMap(final hz5 format, final int limit, final Set keys) {
        // Throws NullPointerException on a null set before any field is assigned.
        keys.getClass();
        this.format = format;
        this.limit = limit;
        this.sizesByRange = new LinkedHashMap<>();
        this.cache = new LinkedHashMap<>();
        for (final ao5 dynamicRange : (Set<ao5>)keys) {
            final do5 resolution = new do5(this.format, dynamicRange);
            final i33 quality = new i33(resolution, this.limit);
            // Ranges whose entry has an empty key set are dropped, so sizesByRange, and therefore
            // keys, list only ranges that have sizes.
            if (!new ArrayList<>(quality.a.keySet()).isEmpty()) {
                this.sizesByRange.put(dynamicRange, quality);
            }
        }
        // keySet is a view, not a copy. It stays in step with sizesByRange and keeps the iteration
        // order of the input set.
        this.keys = this.sizesByRange.keySet();
    }
    
    // Ranges that are not fully specified are matched against the known ranges and cached.
    public final i33 findCompatibleRange(final ao5 dynamicRange) {
        final boolean fullySpecified = dynamicRange.b();
        final LinkedHashMap sizesByRange = this.sizesByRange;
        // Fully specified ranges are looked up directly and never cached. A range missing from the
        // table gives null.
        if (fullySpecified) {
            return (i33)sizesByRange.get(dynamicRange);
        }
        final LinkedHashMap cache = this.cache;
        Object cached = cache.get(dynamicRange);
        // On a cache miss a match is computed and the result is stored, even when the result is
        // null.
        if (cached == null) {
            final Set keySet = sizesByRange.keySet();
            dynamicRange.getClass();
            keySet.getClass();
            boolean found;
            if (!dynamicRange.b()) {
                final Iterator iterator = keySet.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        final ao5 other = (ao5)candidate;
                        // Every stored range must be fully specified, and fxo.e is given that
                        // condition along with its message.
                        fxo.e("Fully specified range is not actually fully specified.", other.b());
                        // A requested b of 0 matches any candidate's b. Any other value must be
                        // equal to the candidate's b.
                        if (dynamicRange.b != 0 && dynamicRange.b != other.b) {
                            continue;
                        }
                        fxo.e("Fully specified range is not actually fully specified.", other.b());
                        // A requested a of 0 matches anything. Otherwise the candidate passes when
                        // the a values are equal, or when the request's a is 2 and the candidate's
                        // is not 1. For example, a request with a = 2 accepts a candidate with 3
                        // and rejects one with 1.
                        if (dynamicRange.a != 0) {
                            if ((dynamicRange.a != 2 || other.a == 1) && dynamicRange.a != other.a) {
                                continue;
                            }
                        }
                    }
                    else {
                        candidate = null;
                    }
                    // The first candidate in insertion order that passes both tests ends the
                    // search.
                    found = candidate != null;
                    break;
                }
            }
            else {
                found = keySet.contains(dynamicRange);
            }
            if (found) {
                // The new entry is built for the requested range itself, not for the matching
                // candidate.
                final do5 resolution = new do5(this.format, dynamicRange);
                cached = new i33(resolution, this.limit);
            }
            else {
                cached = null;
            }
            cache.put(dynamicRange, cached);
        }
        return (i33)cached;
    }
}
