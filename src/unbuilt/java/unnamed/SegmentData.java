/*
 * Stores five values narrowed to bytes, plus a kind byte, and turns them into parameter objects.
 * Kind 0 yields PrimaryParameters and any other kind yields AlternateParameters; both receive the
 * five bytes in the same order.
 */
package unnamed;

public final class SegmentData {
    public final byte kind;
    public final byte first;
    public final byte second;
    public final byte third;
    public final byte fourth;
    public final byte fifth;

    /**
     * Each int is cast to byte, which keeps only its low eight bits: 200 becomes -56 and 256
     * becomes 0.
     */
    public SegmentData(int first, int second, int third, int fourth, int fifth, byte kind) {
        this.kind = kind;
        this.first = (byte) first;
        this.second = (byte) second;
        this.third = (byte) third;
        this.fourth = (byte) fourth;
        this.fifth = (byte) fifth;
    }

    public final SphincsParameters toSegment() {
        switch (this.kind) {
            case 0:
                {
                    byte fourth = this.fourth;
                    byte fifth = this.fifth;
                    byte first = this.first;
                    byte second = this.second;
                    byte third = this.third;
                    return new PrimaryParameters(first, second, third, fourth, fifth);
                }
            default:
                {
                    byte fourth = this.fourth;
                    byte fifth = this.fifth;
                    byte first = this.first;
                    byte second = this.second;
                    byte third = this.third;
                    return new AlternateParameters(first, second, third, fourth, fifth);
                }
        }
    }

    /**
     * Both branches return the same field, so the result does not depend on kind; the byte is
     * sign-extended, so a stored -56 comes back as -56.
     */
    public final int getFirst() {
        switch (this.kind) {
            case 0:
                return this.first;
            default:
                return this.first;
        }
    }
}
