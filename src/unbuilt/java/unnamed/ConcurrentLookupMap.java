/*
 * Concurrent map split into segments. A key's mixed hash picks a segment by its top bits and a
 * bucket in that segment's AtomicReferenceArray by its low bits, and colliding nodes are chained
 * through getParent. Lookups read without locking and call recordAccess afterwards; writes lock
 * the segment, call drainIfDue, walk the chain, then bump modCount and adjust liveCount. Found
 * entries are reported as the shared Marker.VALUE rather than a per-entry value. size, isEmpty and
 * containsValue read all segments without locks and use modCount sums to notice concurrent change.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentLookupMap extends AbstractMap implements ConcurrentMap, Serializable {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The three views are created on first request and then cached; transient keeps them out of
     * the serialized form.
     */
    public transient ValueView values;

    public transient KeyView keySet;

    public transient KeyView entrySet;

    // Spreads the key's hash bits so both segment and bucket selection see well-mixed values
    public final int segmentWithKey(Object obj) {
        // Starts from what keyEquivalence.e gives for the key, then mixes it with shifts, XORs and
        // additions; int overflow simply wraps.
        int e = keyEquivalence.e(obj);
        int i = e + ((e << 15) ^ (-12931));
        int i2 = i ^ (i >>> 10);
        int i3 = i2 + (i2 << 3);
        int i4 = i3 ^ (i3 >>> 6);
        int i5 = (i4 << 2) + (i4 << 14) + i4;
        // The final fold brings high bits down into the low bits, which pick the bucket, while
        // segmentFor uses the top bits.
        return (i5 >>> 16) ^ i5;
    }

    /**
     * Example with four segments: segmentShift is 30 and segmentMask is 3, so a hash of 0xC0000001
     * selects segments[3].
     */
    public final ConcurrentSegmentCache segmentFor(int hash) {
        int segmentId = (hash >>> segmentShift) & segmentMask;
        return segments[segmentId];
    }

    @Override
    public void clear() {
        for (ConcurrentSegmentCache segment : segments) {
            // Empty segments are skipped without taking their lock.
            if (segment.liveCount == 0) {
                continue;
            }
            segment.lock();
            try {
                @SuppressWarnings("unchecked")
                AtomicReferenceArray table = segment.table;
                // Each bucket is cleared under the segment lock, so no writer can relink nodes
                // partway through the clear.
                for (int old = 0; old < table.length(); old++) {
                    table.set(old, null);
                }
                segment.onEvictionHook();
                segment.accessCounter.set(0);
                // Bumping modCount lets the unlocked modCount checks in isEmpty and containsValue
                // see that a clear happened.
                ++segment.modCount;
                segment.liveCount = 0;
            } finally {
                segment.unlock();
            }
        }
    }

    /**
     * Set in the constructor to the flags' keyEquivalence if one is given, else to the default
     * equivalence of the key strength.
     */
    public final vin keyEquivalence;
    public final transient SegmentFactory segmentFactory;

    public final int concurrencyLevel;
    public final transient int segmentMask;
    public final transient int segmentShift;
    public final transient ConcurrentSegmentCache[] segments;

    /**
     * With concurrencyLevel 4, the loop below ends at segmentSize 4 after two shifts, giving
     * segmentShift 30, segmentMask 3 and four segments. maxWeight 16 split four ways is 4 per
     * segment, and cap rounds up to 4.
     */
    public ConcurrentLookupMap(CameraFlags flags, SegmentFactory factory) {
        concurrencyLevel = Math.min(4, 65536);
        vin charEquivalence = (vin) flags.keyEquivalence;
        ReferenceStrength strength = (StrengthConfig) flags.keyStrength;
        // A missing key strength falls back to STRONG before its default equivalence is taken.
        if (strength == null) {
            strength = ReferenceStrength.STRONG;
        }
        vin fallback = strength.defaultEquivalence();
        charEquivalence = charEquivalence == null ? fallback : charEquivalence;
        keyEquivalence = charEquivalence;
        segmentFactory = factory;
        int maxWeight = Math.min(16, 1073741824);
        int segmentShift = 0;
        int segmentSize = 1;

        while (segmentSize < concurrencyLevel) {
            ++segmentShift;
            segmentSize <<= 1;
        }
        this.segmentShift = 32 - segmentShift;
        segmentMask = segmentSize - 1;
        this.segments = new ConcurrentSegmentCache[segmentSize];
        int perSegmentWeight = maxWeight / segmentSize;
        // Rounds the division up so the segments together cover maxWeight; for example, 17 over 4
        // gives 5 rather than 4.
        if (segmentSize * perSegmentWeight < maxWeight) {
            ++perSegmentWeight;
        }
        int cap;
        // Raises cap to the smallest power of two not below perSegmentWeight; for example, 5
        // becomes 8.
        for (cap = 1; cap < perSegmentWeight; cap <<= 1) {
        }
        for (int i = 0; i < segments.length; i++) {
            this.segments[i] = this.segmentFactory.createSegment(this, cap);
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // Null keys are answered false without hashing; put and putIfAbsent reject them.
        if (key == null) {
            return false;
        } else {
            int hash = segmentWithKey(key);
            ConcurrentSegmentCache segment = segmentFor(hash);
            boolean found;
            try {
                // An empty segment returns early, and the finally block still calls recordAccess.
                if (segment.liveCount == 0) {
                    return false;
                }

                KeyedNode node = segment.find(hash, key);
                found = node != null;
            } finally {
                segment.recordAccess();
            }

            return found;
        }
    }

    @Override
    public boolean containsValue(Object value) {
        if (value == null) return false;

        // Makes up to three passes. If two passes in a row give the same modCount total, nothing
        // changed in between and a miss is final. Starting at -1 means a first pass with a
        // non-negative total cannot end the search.
        long prevTotal = -1L;
        for (int pass = 0; pass < 3; pass++) {
            long currentTotal = 0L;
            for (ConcurrentSegmentCache segment : segments) {
                int liveCount = segment.liveCount;
                AtomicReferenceArray table = segment.table;
                for (int idx = 0; idx < table.length(); idx++) {
                    for (KeyedNode cur = (KeyedNode) table.get(idx); cur != null; cur = cur.getParent()) {
                        Object val;
                        // A node whose key reads null is skipped as a value match and prompts the
                        // segment's cleanUpIfDue.
                        if (cur.getKey() == null) {
                            segment.cleanUpIfDue();
                            val = null;
                        } else {
                            // Every node with a non-null key reports Marker.VALUE, so the search
                            // matches only values equal to it.
                            val = Marker.VALUE;
                        }
                        if (val != null) {
                            segmentFactory.getClass();
                            if (value == val || value.equals(val)) {
                                return true;
                            }
                        }
                    }
                }
                currentTotal += segment.modCount;
            }
            if (currentTotal == prevTotal) return false;
            prevTotal = currentTotal;
        }
        // Three passes that each saw changes still end in false.
        return false;
    }

    @Override
    public Set entrySet() {
        // Kind 0 marks the entry view; keySet uses kind 1 on the same KeyView class.
        KeyView views = entrySet;
        if (views != null) {
            return views;
        } else {
            entrySet = new KeyView(this, (byte) 0);
            return entrySet;
        }
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        } else {
            int hash = segmentWithKey(key);
            ConcurrentSegmentCache segment = segmentFor(hash);
            try {
                // A found key yields Marker.VALUE, and recordAccess in finally runs on both
                // outcomes.
                KeyedNode node = segment.find(hash, key);
                if (node == null) {
                    return null;
                }

                return Marker.VALUE;
            } finally {
                segment.recordAccess();
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // First pass: any live entry means the map is not empty; otherwise the modCounts are
        // summed.
        long modSum = 0L;
        int count = segments.length;

        for (int i = 0; i < count; ++i) {
            if (segments[i].liveCount != 0) {
                return false;
            }

            modSum += (long) segments[i].modCount;
        }

        // With all modCounts zero there is nothing to compare, so the first pass decides.
        if (modSum != 0L) {
            for (int i = 0; i < count; ++i) {
                if (segments[i].liveCount != 0) {
                    return false;
                }

                // Subtracting the same counters again leaves zero only if no segment changed
                // between passes. For example, counts 2, 0, 1, 0 sum to 3 and return to 0 if
                // untouched, but if one count rises by 1 in between the sum ends at -1 and the
                // answer is false.
                modSum -= (long) segments[i].modCount;
            }

            if (modSum != 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Set keySet() {
        KeyView view = keySet;
        if (view != null) {
            return view;
        } else {
            keySet = new KeyView(this, (byte) 1);
            return keySet;
        }
    }

    @Override
    public Object put(Object key, Object value) {
        // getClass throws NullPointerException for a null key or value before any segment is
        // touched.
        key.getClass();
        value.getClass();
        int hash = segmentWithKey(key);
        ConcurrentSegmentCache segment = segmentFor(hash);
        return segment.put(hash, key, value, false);
    }

    @Override
    public void putAll(Map map) {
        // Entries go in one by one through put, so a null key or value partway through throws
        // after earlier entries are already stored.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }

    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        key.getClass();
        value.getClass();
        int hash = segmentWithKey(key);
        ConcurrentSegmentCache segment = segmentFor(hash);
        // Same path as put, except that the last argument to the segment's put is true.
        return segment.put(hash, key, value, true);
    }

    @Override
    public boolean remove(Object key, Object value) {
        // A null key or value returns false without taking any lock.
        if (key != null && value != null) {
            int hash = segmentWithKey(key);
            ConcurrentSegmentCache segment = segmentFor(hash);
            segment.lock();
            try {
                // drainIfDue runs first, while the lock is held, before the chain is read.
                segment.drainIfDue();
                @SuppressWarnings("unchecked")
                AtomicReferenceArray table = segment.table;
                // Subtraction binds tighter than &, so this is (length - 1) & hash, the low bits
                // of the hash.
                int slot = table.length() - 1 & hash;
                KeyedNode head = (KeyedNode) table.get(slot);
                KeyedNode current = head;
                boolean found = false;
                KeyedNode matchedNode = null;
                while (current != null) {
                    Object currentKey = current.getKey();
                    int nodeHash = current.getDepth();
                    // A node must match both on its stored getDepth value and, through
                    // keyEquivalence.f, on the key; nodes with a null key are passed over.
                    if (nodeHash == hash && currentKey != null) {
                        if (segment.owner.keyEquivalence.f(key, currentKey)) {
                            matchedNode = current;
                            found = true;
                            break;
                        }
                    }
                    current = current.getParent();
                    continue;
                }
                if (!found) return false;

                var v = Marker.VALUE;
                segment.owner.segmentFactory.getClass();
                boolean isNull = true;
                // isNull ends true only when value is, or equals, Marker.VALUE; otherwise nothing
                // is removed.
                if (value != v) {
                    isNull = value.equals(v);
                }
                if (!isNull) {
                    return false;
                }
                segment.modCount++;
                // unlinkUntil gets the old head and the matched node, and its result becomes the
                // bucket's new head before liveCount drops by one.
                KeyedNode newHead = segment.unlinkUntil(head, matchedNode);
                int newLive = segment.liveCount - 1;
                table.set(slot, newHead);
                segment.liveCount = newLive;
                return true;
            } finally {
                segment.unlock();
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        key.getClass();
        newValue.getClass();
        // key and newValue are checked first, so a null oldValue returns false only when both of
        // those are non-null.
        if (oldValue == null) {
            return false;
        } else {
            int hash = segmentWithKey(key);
            ConcurrentSegmentCache segment = segmentFor(hash);
            segment.lock();
            try {
                segment.drainIfDue();
                @SuppressWarnings("unchecked")
                AtomicReferenceArray table = segment.table;
                int slot = table.length() - 1 & hash;
                KeyedNode head = (KeyedNode) table.get(slot);
                KeyedNode current = head;
                boolean found = false;
                KeyedNode matchedNode = null;
                while (current != null) {
                    Object currentKey = current.getKey();
                    int nodeHash = current.getDepth();
                    if (nodeHash == hash && currentKey != null) {
                        if (!segment.owner.keyEquivalence.f(key, currentKey)) {
                            // skip
                        } else {
                            matchedNode = current;
                            found = true;
                            break;
                        }
                    }
                    current = current.getParent();
                }
                if (!found) return false;

                var v = Marker.VALUE;
                segment.owner.segmentFactory.getClass();
                boolean isNull = true;
                if (oldValue != v) {
                    isNull = oldValue.equals(v);
                }
                if (!isNull) {
                    return false;
                }
                segment.modCount++;
                // The value changes in place, and liveCount stays the same.
                segment.setNodeValue(matchedNode, newValue);
                return true;
            } finally {
                segment.unlock();
            }
        }
    }

    @Override
    public int size() {
        // Counts are summed in a long so that many full segments cannot overflow, and the result
        // is clamped to the int range.
        long sum = 0L;
        for (ConcurrentSegmentCache segment : segments) {
            sum += segment.liveCount;
        }
        if (sum > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (sum < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) sum;
    }

    @Override
    public Collection values() {
        ValueView view = values;
        if (view != null) {
            return view;
        } else {
            values = new ValueView(this, (byte) 0);
            return values;
        }
    }

    @Override
    public Object replace(Object key, Object newValue) {
        key.getClass();
        newValue.getClass();
        int hash = segmentWithKey(key);
        ConcurrentSegmentCache segment = segmentFor(hash);
        segment.lock();
        try {
            segment.drainIfDue();
            @SuppressWarnings("unchecked")
            AtomicReferenceArray table = segment.table;
            int slot = table.length() - 1 & hash;
            KeyedNode cur = (KeyedNode) table.get(slot);
            KeyedNode refNode = null;
            while (cur != null) {
                Object eNode = cur.getKey();
                int eHash = cur.getDepth();
                if (eHash == hash && eNode != null) {
                    if (!segment.owner.keyEquivalence.f(key, eNode)) {
                        // skip
                    } else {
                        refNode = cur;
                        break;
                    }
                }
                cur = cur.getParent();
            }
            // An absent key returns null and changes nothing; a present key returns Marker.VALUE
            // after its value is set.
            if (refNode == null) return null;
            var v = Marker.VALUE;
            segment.modCount++;
            segment.setNodeValue(refNode, newValue);
            return v;
        } finally {
            segment.unlock();
        }
    }

    @Override
    public Object remove(Object key) {
        // A null key returns null without locking.
        if (key == null) {
            return null;
        } else {
            int hash = segmentWithKey(key);
            ConcurrentSegmentCache segment = segmentFor(hash);
            segment.lock();
            try {
                segment.drainIfDue();
                @SuppressWarnings("unchecked")
                AtomicReferenceArray table = segment.table;
                int slot = table.length() - 1 & hash;
                KeyedNode head = (KeyedNode) table.get(slot);
                KeyedNode current = head;
                boolean found = false;
                KeyedNode matchedNode = null;
                while (current != null) {
                    Object currentKey = current.getKey();
                    int nodeHash = current.getDepth();
                    if (nodeHash == hash && currentKey != null) {
                        if (!segment.owner.keyEquivalence.f(key, currentKey)) {
                            // skip
                        } else {
                            matchedNode = current;
                            found = true;
                            break;
                        }
                    }
                    current = current.getParent();
                }
                // Removal follows the same steps as remove(key, value) but skips the value test
                // and returns Marker.VALUE.
                if (!found) return null;
                var v = Marker.VALUE;
                segment.modCount++;
                KeyedNode newHead = segment.unlinkUntil(head, matchedNode);
                int newLive = segment.liveCount - 1;
                table.set(slot, newHead);
                segment.liveCount = newLive;
                return v;
            } finally {
                segment.unlock();
            }
        }
    }
}
