/*
 * Companion that supplies the serializer singleton for PerpsAutoCloseSubmit.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PerpsAutoCloseSubmitCompanion {
    public final KSerializer serializer() {
        return PerpsAutoCloseSubmitSerializer.INSTANCE;
    }
}
