/*
 * A map stored as a flat array of alternating keys and values. encode writes a length header and
 * then each item in order. toJson and toString render the pairs as text. equals compares by
 * wrapping both arrays in CborMapView, an AbstractMap, and hashCode combines each key with its
 * value.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractMap;

public final class CborMap extends BaseNodeVisitor implements CborItem2 {
    /**
     * Shared instance with no items, whose encoded form is a header for 0 entries.
     */
    public static final CborMap EMPTY = new CborMap(new CborItem2[0]);
    // Keys at even indices, each followed by its value.
    public final CborItem2[] items;

    public CborMap(CborItem2[] cborItemArr) {
        this.items = cborItemArr;
    }

    /**
     * String-typed items are written in their JSON form and all other items through toString.
     */
    public static void appendItem(StringBuilder sb, CborItem2 item) {
        if (HashUtils.isStringType(((BaseNodeVisitor) item).typeCode())) {
            sb.append(item.toJson());
        } else {
            sb.append(item.toString());
        }
    }

    @Override
    public final CborMap getMap() {
        return this;
    }

    @Override
    public final int typeCode() {
        // equals tests for this code 8 to recognize another map.
        return 8;
    }

    @Override
    public final void encode(CborEncoder encoder) throws IOException {
        CborItem2[] entries = this.items;
        // This is the pair count, not the item count; for example, 6 items give 3 entries.
        int length = entries.length / 2;
        // Header: short form below 16 entries, then 16-bit and 32-bit lengths.
        if (length < 0) {
            Logger10.reportInvalidArgument("map size must be >= 0");
            return;
        } else if (length < 16) {
            // OR with 0xffffff80 sets the high bit, so 3 entries give the single header byte 0x83.
            encoder.writeByte((byte) (length | 0xffffff80));
        } else if (length < 65536) {
            // Entry counts from 16 to 65535 follow marker byte -34 with a 16-bit count, and larger
            // counts follow -33 with a 32-bit count.
            encoder.writeByteAndShort((byte) -34, (short) length);
        } else {
            encoder.writeByteAndInt((byte) -33, length);
        }
        // Items are written in stored order, so each key is directly followed by its value.
        for (int i = 0; i < entries.length; i++) {
            entries[i].encode(encoder);
        }
    }

    @Override
    public final String toJson() {
        CborItem2[] entries = this.items;
        if (entries.length == 0) {
            return "{}";
        }
        // The first pair is written before the loop so that commas fall only between pairs; two
        // pairs give {k1:v1,k2:v2}.
        StringBuilder sb = HashUtils.newBuilder("{");
        CborItem2 key = entries[0];
        if (HashUtils.isStringType(((BaseNodeVisitor) key).typeCode())) {
            sb.append(key.toJson());
        } else {
            // A non-string key is turned into text with toString and escaped, because JSON object
            // keys are strings.
            TextEscaper.appendEscaped(key.toString(), sb);
        }
        sb.append(":");
        // Values always use their own toJson, whatever their type.
        sb.append(entries[1].toJson());
        for (int i = 2; i < entries.length; i += 2) {
            sb.append(",");
            CborItem2 nextKey = entries[i];
            if (HashUtils.isStringType(((BaseNodeVisitor) nextKey).typeCode())) {
                sb.append(nextKey.toJson());
            } else {
                TextEscaper.appendEscaped(nextKey.toString(), sb);
            }
            sb.append(":");
            sb.append(entries[i + 1].toJson());
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CborItem2) {
            CborItem2 other = (CborItem2) obj;
            int type = ((BaseNodeVisitor) other).typeCode();
            if (type == 0) {
                throw null;
            }
            if (type == 8) {
                CborMap otherMap = other.asMap();
                // Both arrays are wrapped so that the comparison goes through AbstractMap equality
                // rather than matching raw arrays position by position.
                AbstractMap view = new CborMapView(this.items);
                return view.equals(new CborMapView(otherMap.items));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int i2 = 0;
        while (true) {
            CborItem2[] entries = this.items;
            if (i >= entries.length) {
                return i2;
            }
            // Each pair adds key hash XOR value hash, the Map.Entry rule, so reordering the pairs
            // leaves the sum unchanged.
            i2 += entries[i + 1].hashCode() ^ entries[i].hashCode();
            i += 2;
        }
    }

    @Override
    public final CborMap asMap() {
        return this;
    }

    @Override
    public final String toString() {
        CborItem2[] entries = this.items;
        if (entries.length == 0) {
            return "{}";
        }
        StringBuilder sb = HashUtils.newBuilder("{");
        // Unlike toJson, keys and values alike go through appendItem, and non-string keys are not
        // escaped.
        CborMap.appendItem(sb, entries[0]);
        sb.append(":");
        CborMap.appendItem(sb, entries[1]);
        for (int i = 2; i < entries.length; i += 2) {
            sb.append(",");
            CborMap.appendItem(sb, entries[i]);
            sb.append(":");
            CborMap.appendItem(sb, entries[i + 1]);
        }
        sb.append("}");
        return sb.toString();
    }
}
