package unnamed;

public final class TransferSerializerCompanion {
    public final Serializer serializer() {
        return GridOptionsSerializer.INSTANCE;
    }
}
