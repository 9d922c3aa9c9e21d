/*
 * Serializable enum with the single constant lighter, whose text form is that name. It also holds
 * a shared lazily built object, where PUBLICATION mode lets initializers race but publishes one
 * value.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum LighterType {
    lighter;

    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 5));
    public static final LighterTypeCompanion Companion = new LighterTypeCompanion();

    private LighterType() {
    }

    @Override
    public final String toString() {
        return "lighter";
    }
}
