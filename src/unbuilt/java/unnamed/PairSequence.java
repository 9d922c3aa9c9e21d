/*
 * Two-element structure made from a sequence. It keeps an oid from the first element and a value
 * from the second, and can convert itself back for output.
 */
package unnamed;

public final class PairSequence extends j2
{
    public final n2 oid;
    public final j2 orbitOrSegs;

    /**
     * An existing PairSequence is returned as is. Any other non-null object is read as a sequence,
     * and null gives null.
     */
    public static PairSequence getInstance(Object obj)
    {
        if (obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }

        if (obj != null)
        {
            return new PairSequence(w2.R(obj));
        }

        return null;
    }

    public PairSequence(w2 seq)
    {
        // Any size other than exactly two is rejected with the actual size in the message.
        if (seq.size() != 2)
        {
            ErrorHelper.fail(MessageHelper.withSize(seq, new StringBuilder("Bad sequence size: ")));
            throw null;
        }

        this.oid = n2.S(seq.S(0));
        this.orbitOrSegs = b3.R(seq.S(1)).Q();
    }

    @Override
    public final t2 b()
    {
        ho4 sequence = new ho4(oid, new ko4(true, 0, orbitOrSegs), 0);
        sequence.e = -1;
        return sequence;
    }
}
