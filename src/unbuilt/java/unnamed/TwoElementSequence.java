/*
 * ASN.1 structure made of an object identifier followed by an optional second element. It can be
 * read from a generic sequence and written back as a DER sequence. toASN1Primitive emits the tail
 * only when it is non-null, so a value without a tail round-trips as a one-element sequence.
 */
package unnamed;

public final class TwoElementSequence extends AbstractSequence
{
    public final ObjectIdentifier head;
    public Asn1Encodable tail;

    public TwoElementSequence(Asn1Helper seq)
    {
        super();
        // Sizes of 0, or 3 and more, are rejected through Logger3.fail followed by a throw.
        if (seq.size() >= 1 && seq.size() <= 2)
        {
            this.head = ObjectIdentifier.getInstance(seq.getObjectAt(0));
            if (seq.size() == 2)
            {
                this.tail = seq.getObjectAt(1);
            }
            else
            {
                this.tail = null;
            }

        }
        else
        {
            Logger3.fail(ProtoSizes.describe(seq, (new StringBuilder("Bad sequence size: "))));
            throw null;
        }
    }

    public TwoElementSequence(ObjectIdentifier head, Asn1Encodable tail)
    {
        super();
        this.head = head;
        this.tail = tail;
    }

    public TwoElementSequence(ObjectIdentifier head)
    {
        super();
        this.head = head;
        this.tail = null;
    }

    public static TwoElementSequence getInstance(Object obj)
    {
        if (obj instanceof TwoElementSequence)
        {
            return (TwoElementSequence)obj;
        }
        else
        {
            // An existing instance is returned as is and null gives null. Anything else is
            // converted with Asn1Helper.fromObject and parsed, which throws on a bad size.
            return obj != null ? new TwoElementSequence(Asn1Helper.fromObject(obj)) : null;
        }
    }

    @Override
    public PrimitiveType toASN1Primitive()
    {
        InFlight v = new InFlight((byte)0, 2);
        v.add(this.head);
        if (this.tail != null)
        {
            v.add(this.tail);
        }

        DerSequence sequence = new DerSequence(v);
        sequence.encodedLength = -1;
        return sequence;
    }
}
