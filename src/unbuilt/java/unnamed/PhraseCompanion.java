/*
 * Defines a single-instance navigation key whose serializer is built lazily and then shared; every
 * instance counts as equal and hashes to one constant, which fits a class with no fields.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class PhraseCompanion implements NavKey {
    public static final PhraseCompanion INSTANCE = new PhraseCompanion();
    /**
     * The serializer is built lazily on the first serializer() call and then reused.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, new ByteHolder((byte) 1));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhraseCompanion)) {
            return false;
        }
        // Any PhraseCompanion equals any other, since the class holds no instance state to
        // compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1338114823;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Phrase";
    }
}
