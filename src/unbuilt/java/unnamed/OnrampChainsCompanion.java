package unnamed;

public final class OnrampChainsCompanion {
    /**
     * Returns the shared OnrampChainsSerializer instance; nothing is created per call.
     */
    public final lb9 serializer() {
        return OnrampChainsSerializer.INSTANCE;
    }
}
