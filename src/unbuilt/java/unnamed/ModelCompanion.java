package unnamed;

public final class ModelCompanion {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
