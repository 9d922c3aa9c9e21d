/*
 * Map from anchor keys to numeric positions, with lookups over it. It can find the key nearest to
 * a position, the nearest key on one side, a value CollectionsKt.a0 picks from the positions, and
 * one key's position. Missing results come back as null or NaN. Equality compares the maps, and
 * the hash code follows the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MapDraggableAnchors {
    /**
     * Anchor keys mapped to positions; a and b read values as Number, while d reads them as Float.
     */
    public final Map a;

    public MapDraggableAnchors(Map anchors) {
        this.a = anchors;
    }

    // Key whose position is nearest to the given one.
    public final Object a(float position) {
        Object closest;
        Iterator it = ((Iterable) this.a.entrySet()).iterator();
        if (!it.hasNext()) {
            closest = null;
        } else {
            closest = it.next();
            if (it.hasNext()) {
                float closestDistance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    Object candidate = it.next();
                    float distance = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    // Nearest key on the requested side; positions on the other side count as infinitely far.
    public final Object b(float position, boolean forward) {
        Object closest;
        Iterator it = ((Iterable) this.a.entrySet()).iterator();
        if (!it.hasNext()) {
            closest = null;
        } else {
            closest = it.next();
            if (it.hasNext()) {
                float value = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                float closestDistance = forward ? value - position : position - value;
                // Anchors on the wrong side become infinitely far. If every anchor is there, all
                // distances tie at infinity and the first entry is returned, not null.
                if (closestDistance < 0.0f) {
                    closestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = it.next();
                    float candidateValue = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    float distance = forward ? candidateValue - position : position - candidateValue;
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float c() {
        Float value = CollectionsKt.a0((Iterable) this.a.values());
        // NaN when a0 returns null.
        return value != null ? value.floatValue() : Float.NaN;
    }

    public final float d(Object anchor) {
        Float f = (Float) this.a.get(anchor);
        // NaN both for a key that is absent and for one mapped to null.
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        Map otherAnchors = ((MapDraggableAnchors) other).a;
        return this.a.equals(otherAnchors);
    }

    @Override
    public final int hashCode() {
        // Multiplying the map's hash by 31 keeps it consistent with equals, which compares only
        // the maps.
        return this.a.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.a + ')';
    }
}
