/*
 * Builds an nyc from an object: an existing nyc comes back unchanged, null gives null, and
 * anything else is read as a sequence whose first two elements fill c and d.
 */
package unnamed;

import java.util.Enumeration;

public final class nyc extends j2 implements xyc {
    public wp c;
    public wp d;

    public static nyc r(Object obj) {
        if (obj instanceof nyc) {
            return (nyc) obj;
        }
        if (obj != null) {
            w2 sequence = w2.R(obj);
            nyc result = new nyc();
            Enumeration elements = sequence.T();
            w2 firstSequence = w2.R(((z1) elements.nextElement()).b());
            z1 firstElement = firstSequence.S(0);
            n2 identifier = xyc.A0;
            // The xyc.A0 identifier carries its own parameter structure.
            if (firstElement.equals(identifier)) {
                // When the first sequence starts with xyc.A0, its second element goes through
                // lyc.r and is paired with that identifier; otherwise wp.r reads the whole first
                // sequence.
                result.c = new wp(identifier, lyc.r(firstSequence.S(1)));
            } else {
                result.c = wp.r(firstSequence);
            }
            result.d = wp.r(elements.nextElement());
            return result;
        }
        return null;
    }

    @Override
    public t2 b() {
        // c is passed before d.
        return new ho4(this.c, this.d);
    }
}
