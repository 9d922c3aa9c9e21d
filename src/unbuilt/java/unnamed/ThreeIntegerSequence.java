/*
 * Holds three g2 values as a j2 sequence. getInstance converts an object into an instance by
 * reading exactly three elements from a w2 sequence, and b encodes the three fields back in the
 * same order.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class ThreeIntegerSequence extends j2 {
    public g2 first;
    public g2 second;
    public g2 third;

    /**
     * Returns the same object if it already is an instance. Null input returns null, and so does a
     * sequence whose size is not 3, after an error is logged.
     */
    public static ThreeIntegerSequence getInstance(Object object) {
        if (object instanceof ThreeIntegerSequence) {
            return (ThreeIntegerSequence) object;
        }

        if (null != object) {
            w2 sequence = w2.R(object);
            ThreeIntegerSequence threeIntegerSequence = new ThreeIntegerSequence();

            // Example: a two-element sequence logs "Bad sequence size: " followed by its
            // description and yields null.
            if (sequence.size() == 3) {
                Enumeration enumeration = sequence.T();
                threeIntegerSequence.first = g2.J(enumeration.nextElement());
                threeIntegerSequence.second = g2.J(enumeration.nextElement());
                threeIntegerSequence.third = g2.J(enumeration.nextElement());
                return threeIntegerSequence;
            } else {
                Logger3.error(ProtoSizes.describe(sequence, new StringBuilder("Bad sequence size: ")));
                return null;
            }
        }

        return null;
    }


    @Override
    public t2 b() {
        a2 v = new a2((byte) 0, 3);

        // Fields are added in the order getInstance reads them, so a value encoded here decodes
        // back into the same fields.
        v.a(first);
        v.a(second);
        v.a(third);

        ho4 encoded = new ho4(v);
        encoded.e = -1;
        return encoded;
    }

    /**
     * Leaves all three fields null. getInstance fills them right after construction.
     */
    public ThreeIntegerSequence()
    {
    }

    public ThreeIntegerSequence(BigInteger first, BigInteger second, BigInteger third)
    {
        this.first = new g2(first);
        this.second = new g2(second);
        this.third = new g2(third);
    }
}
