package unnamed;

public final class SerializerCompanion4 {
    public final lb9 serializer() {
        return ChangeAccountTierRequestSerializer.INSTANCE;
    }
}
