package unnamed;

public final class DirectSerializerHolder {
    public final lb9 serializer() {
        // Returns the singleton directly, with no lazy holder.
        return DirectModelSerializer.INSTANCE;
    }
}
