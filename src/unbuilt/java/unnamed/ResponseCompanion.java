package unnamed;

public final class ResponseCompanion {
    public final lb9 serializer() {
        // Always returns the single shared ResponseSerializer instance.
        return ResponseSerializer.INSTANCE;
    }
}
