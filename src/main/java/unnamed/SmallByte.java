/*
 * Holds an int narrowed to a byte, with shared constants for 2, 3 and 5.
 */
package unnamed;

public final class SmallByte {
    public static final SmallByte FIVE = new SmallByte(5);
    public static final SmallByte THREE = new SmallByte(3);
    public static final SmallByte TWO = new SmallByte(2);
    public final byte value;

    public SmallByte(int i) {
        // Narrowing keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
        this.value = (byte) i;
    }
}
