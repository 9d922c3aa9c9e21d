/*
 * Describes the hml_long schema, tagged by PREFIX_BITS, and converts between its bits and e48
 * values. Reading takes a length through reader.m(sizeIndex), then exactly that many bits, and
 * wraps both. Writing emits the length in a field as wide as the bit length derived from
 * sizeIndex, then the stored bits, and returns the length.
 */
package unnamed;

import java.util.Arrays;

public final class HmLabelType extends gik {

    // Constructor tag bits "10" of hml_long.
    public static final BitString PREFIX_BITS;

    static {
        BitStringFactory companion = BitString.Companion;
        boolean[] array = Arrays.copyOf(new boolean[]{true, false}, 2);
        companion.getClass();
        PREFIX_BITS = BitStringFactory.of(array);
    }

    /**
     * Set per instance; it is the argument to reader.m when reading and the source of the length
     * field's width when writing.
     */
    public final int sizeIndex;

    public HmLabelType(int i) {
        super("hml_long$10 {m:#} n:(#<= m) s:(n * Bit) = HmLabel ~n m;", PREFIX_BITS);
        this.sizeIndex = i;
    }

    @Override
    public final hik j(d63 reader) {
        reader.getClass();
        int length = reader.m(this.sizeIndex).c.intValue();
        // The length read first decides how many bits are taken, so these two reads must stay in
        // this order.
        MutableBitString bits = reader.e(length);
        return new hik(length, new e48(length, bits));
    }

    @Override
    public final int m(t53 writer, Object obj) {
        e48 value = (e48) obj;
        writer.getClass();
        value.getClass();
        int length = value.c;
        cv1 lengthValue = g5o.g(length);
        int bitLength = g5o.g(this.sizeIndex).c.bitLength();
        ((w53) writer).q(bitLength, lengthValue);
        writer.c(value.d);
        return length;
    }
}
