/*
 * Singleton Selectable that prints as "Ramp" and equals any RampObject. Its serializer comes from
 * a Lazy in publication mode.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializerDecoration
public final class RampObject implements Selectable {

    public static final RampObject INSTANCE = new RampObject();

    @Override
    public final String toString() {
        return "Ramp";
    }

    @Override
    public final int hashCode() {
        // Every RampObject is equal to every other, so one fixed hash keeps hashCode consistent
        // with equals.
        return 1479067072;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RampObject)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * In publication mode, racing first calls may each build a serializer, but all of them get the
     * one value that is published.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * The serializer is built lazily on the first serializer() call.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FactoryLambda((byte) 27));
}
