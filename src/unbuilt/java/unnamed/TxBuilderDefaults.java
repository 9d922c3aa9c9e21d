/*
 * A singleton that exposes one shared TxBuilderDefaultSet, created when the class loads.
 */
package unnamed;

public final class TxBuilderDefaults {
    public static final TxBuilderDefaults INSTANCE = new TxBuilderDefaults();
    public static final TxBuilderDefaultSet DEFAULTS = new TxBuilderDefaultSet();
}
