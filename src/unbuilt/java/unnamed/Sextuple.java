/*
 * Immutable six-field value whose equality and hash cover all six fields. The two nkl fields are
 * hashed through Arrays.hashCode of their c field, and equality is delegated to nkl's own equals.
 */
package unnamed;

import java.util.Arrays;

public final class Sextuple {
    public final Integer first;
    public final Integer second;
    public final nkl third;
    public final nkl fourth;
    public final Integer fifth;
    public final Integer sixth;

    public Sextuple(Integer first, Integer second, nkl third, nkl fourth, Integer fifth, Integer sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Sextuple) {
            Sextuple sextuple = (Sextuple) obj;
            return this.first.equals(sextuple.first) && this.second.equals(sextuple.second) && this.third.equals(sextuple.third) && this.fourth.equals(sextuple.fourth) && this.fifth.equals(sextuple.fifth) && this.sixth.equals(sextuple.sixth);
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in order from first to sixth with multiplier 31; every field must be
        // non-null, or this throws NullPointerException, as equals does.
        return this.sixth.hashCode() + ((this.fifth.hashCode() + ((Arrays.hashCode(this.fourth.c) + ((Arrays.hashCode(this.third.c) + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Labels the fields a to f by position, not by their field names.
        return "Sextuple(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ", d=" + this.fourth + ", e=" + this.fifth + ", f=" + this.sixth + ")";
    }
}
