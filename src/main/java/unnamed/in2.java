package unnamed;

/**
 * A bit string whose bits can be set: r(index, bit).
 */
public interface in2 extends BitString {
    void r(int index, boolean bit);
}
