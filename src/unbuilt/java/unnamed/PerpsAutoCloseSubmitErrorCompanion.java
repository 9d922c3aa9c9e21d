/*
 * Companion that supplies the serializer singleton for PerpsAutoCloseSubmitError.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PerpsAutoCloseSubmitErrorCompanion {
    public final KSerializer serializer() {
        return PerpsAutoCloseSubmitErrorSerializer.INSTANCE;
    }
}
