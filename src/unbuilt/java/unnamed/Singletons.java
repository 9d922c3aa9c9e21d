package unnamed;

/**
 * Holds a Singletons instance and a shared SharedDefaults, both created once at class load.
 */
public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final SharedDefaults DEFAULT = new SharedDefaults();
}
