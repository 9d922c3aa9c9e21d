package unnamed;

import java.math.BigInteger;

/**
 * Appends bits to a cell being built.
 */
public interface BitWriter {
    void storeBit(boolean bit);

    default void writeBit(boolean bit) {
        storeBit(bit);
    }

    void writeUint(long value, int bits);

    /** Stores value as an unsigned integer of the given width, most significant bit first. */
    void writeBigUint(int bits, BigInteger value);
}
