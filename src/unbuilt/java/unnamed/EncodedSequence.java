/*
 * An ASN.1 SEQUENCE of encodable items held in a Vector. Items are copied in from the element
 * vector of the construction context. matches compares the primitive forms of the items pairwise.
 * encode writes tag 48, the ASN.1 SEQUENCE tag, then the cached content length, then each item
 * through a sub-stream. encodedSize adds the tag and length header to that length. encodedLength
 * caches the summed item sizes, with -1 meaning not yet computed.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public final class EncodedSequence extends AsnEncodable implements Iterable {

    public Vector items;
    public int encodedLength;

    public EncodedSequence(DragContext parameters) {
        this.items = new Vector();
        Vector sequence = (Vector)parameters.elements;
        // Copies references one by one, so later changes to the context's vector do not alter this
        // sequence.
        for (int i = 0; i != sequence.size(); i++) {
            this.items.addElement((EncodableItem)sequence.elementAt(i));
        }
        // Marks the length cache empty so the first contentLength call computes it.
        this.encodedLength = -1;
    }

    /**
     * Leaves items null and encodedLength at 0; duplicate assigns both before returning the
     * object.
     */
    public EncodedSequence() {
    }

    @Override
    public final boolean matches(AsnEncodable objA) {
        if (!(objA instanceof EncodedSequence)) {
            return false;
        }

        EncodedSequence objB=(EncodedSequence)objA;
        // Equal sizes are required here, which also keeps the other enumeration from running out
        // inside the loop.
        if (this.items.size()!=objB.items.size()) return false;

        Enumeration myItems = this.items.elements();
        Enumeration otherItems = objB.items.elements();
        while (myItems.hasMoreElements()) {
            EncodableItem o1 = (EncodableItem)myItems.nextElement();
            EncodableItem o2 = (EncodableItem)otherItems.nextElement();

            AsnEncodable key1 = o1.toPrimitive();
            AsnEncodable key2 = o2.toPrimitive();
            // The identity test first lets identical primitives match without calling equals.
            if (key1!=key2 && !key1.equals(key2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void encode(EncodingOutput out) {
        final SequenceEncoder seq=out.subStream();
        // The length must be known before the header, because the length is written ahead of the
        // contents.
        int length = this.contentLength();
        out.writeTag(48);
        out.writeLength(length);
        Enumeration items = this.items.elements();
        while (items.hasMoreElements()) {
            seq.writeObject((EncodableItem)items.nextElement());
        }
    }

    @Override
    public final int hashCode() {
        Enumeration items = this.items.elements();
        // Seeded with the item count. For item hashes h1 and h2 the result is ((2*17)^h1)*17 ^ h2,
        // and an empty sequence hashes to 0.
        int hashCode = this.items.size();
        while (items.hasMoreElements()) {
            hashCode *= 17;
            hashCode ^= ((EncodableItem)items.nextElement()).hashCode();
        }
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        // The iterator walks a snapshot array, so items added after iterator() is called are not
        // seen.
        EncodableItem[] set = new EncodableItem[this.items.size()];
        for (int i = 0; i != this.items.size(); i++) {
            set[i] = (EncodableItem)this.items.elementAt(i);
        }
        return new ArrayIterator2(set, (byte) 0);
    }

    public final int contentLength() {
        // Computed once and then reused; changes to items after the first call do not update the
        // cached length.
        if (this.encodedLength < 0) {
            int total = 0;
            Enumeration items = this.items.elements();
            while (items.hasMoreElements()) {
                // Each item is sized through a duplicate of its primitive form.
                total += ((EncodableItem)items.nextElement()).toPrimitive().duplicate().encodedSize();
            }
            this.encodedLength = total;
            return total;
        } else {
            return this.encodedLength;
        }
    }

    @Override
    public final int encodedSize() {
        int length = this.contentLength();
        // One byte for the tag, LengthUtil.lengthSize bytes for the length, then the content. With
        // 10 content bytes and a one-byte length field, the total is 12.
        return 1 + LengthUtil.lengthSize(length) + length;
    }

    @Override
    public final AsnEncodable duplicate() {
        EncodedSequence s = new EncodedSequence();
        s.items = new Vector();
        s.encodedLength = -1;
        // Replaces the fresh Vector with this one, so the copy and the original share their items;
        // only the length cache starts empty.
        s.items=this.items;
        return s;
    }

    @Override
    public final String toString() {
        return this.items.toString();
    }
}
