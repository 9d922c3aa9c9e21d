/*
 * Supplies the shared ContinueNoteSerializer instance as the KSerializer for ContinueNote.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ContinueNoteCompanion
{
    public final KSerializer serializer() {
        return ContinueNoteSerializer.instance;
    }
}
