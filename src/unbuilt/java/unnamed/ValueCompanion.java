package unnamed;

public final class ValueCompanion {

    public final Serializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
