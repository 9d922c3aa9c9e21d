/*
 * Immutable four-value tuple with field-by-field equality and hashing.
 */
package unnamed;

public final class Quadruple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls equals on this tuple's own fields, so a null field throws NullPointerException.
        return (obj instanceof Quadruple) && this.first.equals(((Quadruple) obj).first) && this.second.equals(((Quadruple) obj).second) && this.third.equals(((Quadruple) obj).third) && this.fourth.equals(((Quadruple) obj).fourth);
    }

    @Override
    public final int hashCode() {
        // Computes ((first*31 + second)*31 + third)*31 + fourth over the hashCodes; with all four
        // equal to 1 that is 30784.
        return this.fourth.hashCode() + ((this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Labels the fields a, b, c and d.
        return "Quadruple(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ")";
    }
}
