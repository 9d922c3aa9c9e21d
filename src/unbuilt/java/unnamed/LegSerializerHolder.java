package unnamed;

public final class LegSerializerHolder {

    /**
     * Always returns the single shared LegSerializer instance, never a new one.
     */
    public final lb9 serializer() {
        return LegSerializer.INSTANCE;
    }
}
