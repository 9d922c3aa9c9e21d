/*
 * Walks an Asn1Helper's elements array in order, with a cursor that moves up by one on each
 * nextElement call; the array's length is read again on every check.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumeration implements Enumeration {
    public final Asn1Helper owner;
    public int position = 0;

    public ArrayEnumeration(Asn1Helper owner) {
        this.owner = owner;
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        return this.position < this.owner.elements.length;
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        int index = this.position;
        Asn1Encodable[] asn1EncodableArr = this.owner.elements;
        if (index < asn1EncodableArr.length) {
            this.position = index + 1;
            return asn1EncodableArr[index];
        }
        // Past the end the cursor stays put, Logger3.noSuchElement is called, and null is
        // returned.
        Logger3.noSuchElement();
        return null;
    }
}
