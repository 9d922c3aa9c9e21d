package unnamed;

/**
 * Single-method source of an int size.
 */
public interface SizeProvider {
    public int getSize();
}
