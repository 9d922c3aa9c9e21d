package unnamed;

/**
 * Implementations receive the maximum width and a density for unit conversion.
 */
public abstract interface SizeProvider {
    public abstract float measure(long maxWidth, TypeScale density);
}
