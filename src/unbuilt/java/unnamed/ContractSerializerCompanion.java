package unnamed;

public final class ContractSerializerCompanion {
    public final Serializer serializer() {
        return IssueRoTokenRequestSerializer.INSTANCE;
    }
}
