package unnamed;

public final class SerializerAccess5 {

    /**
     * Always returns the shared ProviderTwo instance and keeps no state.
     */
    public final Serializer serializer() {
        return ProviderTwo.INSTANCE;
    }
}
