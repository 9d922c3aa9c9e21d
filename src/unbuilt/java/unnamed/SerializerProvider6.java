package unnamed;

public final class SerializerProvider6 {
    public final lb9 serializer() {
        // Returns the shared fm0.a; no new instance is made per call.
        return fm0.a;
    }
}
