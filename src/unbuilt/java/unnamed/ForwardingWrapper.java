package unnamed;

public final class ForwardingWrapper extends TimerBuilder {

    public ForwardingWrapper(GeneratedMessage3 defaultValue) {
        super(defaultValue);
    }
}
