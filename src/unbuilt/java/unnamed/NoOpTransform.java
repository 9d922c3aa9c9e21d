package unnamed;

public final class NoOpTransform extends BaseTransform {
    /**
     * Single shared instance; adds nothing to BaseTransform.
     */
    public static final NoOpTransform INSTANCE = new NoOpTransform();
}
