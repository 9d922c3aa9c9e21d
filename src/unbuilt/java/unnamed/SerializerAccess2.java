package unnamed;

public final class SerializerAccess2 {

    public final lb9 serializer() {
        // returns the shared PerpsFundingSerializer instance, never a new one
        return PerpsFundingSerializer.INSTANCE;
    }

}
