package unnamed;

public final class SerializerProvider32 {
    public final KSerializer serializer() {
        return CrossSwapFeeModel.INSTANCE;
    }
}
