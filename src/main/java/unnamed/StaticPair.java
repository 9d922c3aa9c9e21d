package unnamed;

/**
 * Pair subclass with one shared ValueFactory created when the class loads.
 */
public final class StaticPair extends OptionalPair {
    public static final ValueFactory INSTANCE_HOLDER = new ValueFactory();

    public StaticPair(Object first, Object second) {
        super(first, second);
    }
}
