package unnamed;

/**
 * A bit string whose bits can be set: r(index, bit).
 */
public interface MutableBitString extends BitString {
    void r(int index, boolean bit);
}
