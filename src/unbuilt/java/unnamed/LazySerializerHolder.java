package unnamed;

public final class LazySerializerHolder {
    /**
     * Returns LazySerializerOwner's cached serializer rather than a new one each call.
     */
    public final lb9 serializer() {
        return (lb9) LazySerializerOwner.cachedSerializer.getValue();
    }
}
