package unnamed;

public final class ContinueNoteCompanion
{
    /**
     * Returns the shared serializer instance for ContinueNote.
     */
    public final Serializer serializer() {
        return ContinueNoteSerializer.instance;
    }
}
