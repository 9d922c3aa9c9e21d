package unnamed;

public final class ProtoWrapper extends TimerBuilder {
    public ProtoWrapper(GeneratedMessage3 builder) {
        super(builder);
    }
}
