package unnamed;

public final class StateSerializerHolder {
    public final Serializer serializer() {
        // Always returns the same shared instance, never a new serializer.
        return DeviceBindingsResponseSerializer.INSTANCE;
    }
}
