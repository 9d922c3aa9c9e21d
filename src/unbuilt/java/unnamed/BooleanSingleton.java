/*
 * Provides shared FALSE and TRUE BooleanValue instances; the public constructor still allows
 * further ones.
 */
package unnamed;

public final class BooleanSingleton extends BooleanValue {
    public static final BooleanSingleton FALSE_INSTANCE = new BooleanSingleton(false);
    public static final BooleanSingleton TRUE_INSTANCE = new BooleanSingleton(true);

    public BooleanSingleton(boolean value) {
        super(value);
    }
}
