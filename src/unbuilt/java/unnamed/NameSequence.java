/*
 * ASN.1 wrapper around one sequence object: getInstance reuses an existing wrapper or builds one
 * through y2.J, b returns the held sequence as the primitive form, and the two accessors convert
 * the stored elements through kv0.r.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public final class NameSequence extends ASN1Object {
    public y2 sequence;

    public static NameSequence getInstance(ASN1Encodable obj) {
        // An existing NameSequence is returned as is, and null input returns null rather than
        // throwing.
        if (obj instanceof NameSequence) {
            return (NameSequence) obj;
        }
        if (obj != null) {
            NameSequence nameSequence = new NameSequence();
            nameSequence.sequence = y2.J(obj);
            return nameSequence;
        }
        return null;
    }

    @Override
    public final ASN1Primitive b() {
        return sequence;
    }

    public final kv0 getFirst() {
        ASN1Encodable[] elements = sequence.c;
        // An empty sequence gives null instead of an index error.
        if (elements.length == 0) {
            return null;
        }
        return kv0.r(elements[0]);
    }

    public final kv0[] getAll() {
        y2 seq = sequence;
        int length = seq.c.length;
        kv0[] objs = new kv0[length];
        // The result has one entry per stored element, in the same order, and is empty for an
        // empty sequence.
        for (int i = 0; i != length; i++) {
            objs[i] = kv0.r(seq.c[i]);
        }
        return objs;
    }
}
