package unnamed;

public final class DataCompanion {

    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
