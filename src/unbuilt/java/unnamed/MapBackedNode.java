/*
 * Node whose behavior depends on kind: kind 0 holds an ArrayList of keys, and every other kind
 * holds a Map from key to result. g either builds a result from a listed key's descriptor or looks
 * the key up in the map. Only kind 1 overrides a and e, and all other kinds use the parent's
 * versions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MapBackedNode extends tgl {
    public final byte kind;
    public final Object value;

    public MapBackedNode(Object value, byte kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean a() {
        switch (this.kind) {
            // Kind 1 always answers false; every other kind defers to the parent.
            case 1: return false;
            default: return super.a();
        }
    }

    @Override
    public boolean e() {
        switch (this.kind) {
            // Kind 1 requires value to be a Map.
            case 1: return ((Map) this.value).isEmpty();
            default: return super.e();
        }
    }

    @Override
    public final xhl g(rgl key) {
        byte kind = this.kind;
        Object value = this.value;
        key.getClass();
        switch (kind) {
            case 0: {
                ocj projection = null;
                // A key missing from the list gives null; a listed key must have a non-null
                // descriptor before kil.k is applied to it.
                if (((ArrayList) value).contains(key)) {
                    ze3 descriptor = key.a();
                    descriptor.getClass();
                    projection = kil.k((phl) descriptor);
                }
                return projection;
            }
            // A key that is not in the map gives null, as Map.get does.
            default: return (xhl) ((Map) value).get(key);
        }
    }
}
