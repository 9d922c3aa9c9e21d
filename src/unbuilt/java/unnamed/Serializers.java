package unnamed;

public final class Serializers {
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
