/*
 * Singleton navigation key for the intro screen, with equality by type and a serializer created on
 * first request.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class IntroStep implements NavKey {
    public static final IntroStep INSTANCE = new IntroStep();
    public static final Lazy serializerLazy$delegate;

    static {
        // PUBLICATION mode lets racing threads each compute the value, but only the first stored
        // one is kept and returned to all.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteHolder((byte) 0));
    }

    public final boolean equals(Object obj) {
        // Any IntroStep equals any other, which matches the constant hashCode.
        return this == obj || (obj instanceof IntroStep);
    }

    public final int hashCode() {
        return -1071497122;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    public final String toString() {
        return "Intro";
    }
}
